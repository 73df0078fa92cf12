/*
 * Mutable serializable boolean box; toString prints true or false.
 */
package reflect.impl;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
  public boolean value;

  @Override public String toString() {
    return String.valueOf(value);
  }
}
