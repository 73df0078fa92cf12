/*
 * Mutable serializable holder for any object; toString prints "null" when empty.
 */
package reflect.impl;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
  public Object value;

  @Override public String toString() {
    return String.valueOf(value);
  }
}
