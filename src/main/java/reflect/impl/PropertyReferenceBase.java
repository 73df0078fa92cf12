/*
 * Property reference whose computeReflected returns this.
 */
package reflect.impl;

import x4.a_2;

public abstract class PropertyReferenceBase extends PropertyReferenceImpl implements s4.a_2 {
  @Override public final a_2 computeReflected() {
    return this;
  }

  @Override public final Object c() {
    // Casts this to G4.j_2 and returns the simple class name of its d field, so it throws
    // ClassCastException for any other type.
    return ((G4.j_2) this).d.getClass().getSimpleName();
  }


  public PropertyReferenceBase(Object receiver,
                                  Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
