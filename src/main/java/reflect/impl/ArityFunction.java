/*
 * Extends k4.a_2 with getArity, the number of arguments the function takes.
 */
package reflect.impl;

public interface ArityFunction extends k4.a_2 {
  int getArity();
}
