/*
 * Base for lambdas that report a fixed arity and print their function interface name.
 */
package reflect.impl;

import java.io.Serializable;

public abstract class LambdaReference implements ArityFunction, Serializable {
  public final int arity;

  public LambdaReference(int arity) {
    this.arity = arity;
  }

  @Override public final int getArity() {
    return arity;
  }

  @Override public final String toString() {
    // Reads the first generic interface declared directly on the concrete class. A parameterized
    // Function1 prints with the kotlin.jvm.functions prefix, which is stripped below. A raw
    // interface prints with an "interface " prefix and is left as is.
    String simpleName = getClass().getGenericInterfaces()[0].toString();
    // Drops the package prefix of the function interface name
    if (simpleName.startsWith("kotlin.jvm.functions.")) {
      simpleName = simpleName.substring("kotlin.jvm.functions.".length());
    }
    return simpleName;
  }
}
