/*
 * Base for property references that caches the reflected value and defines equality, hashing and
 * toString over owner container, name, signature and bound receiver.
 */
package reflect.impl;

import S2.K_2;

import e.f_2;

import x4.a_2;
import x4.e_2;

public abstract class PropertyReferenceImpl extends KCallableImpl implements e_2 {
  /**
   * Always false, so resolveReflected goes through the cache path.
   */
  public final boolean selfReferential;

  public PropertyReferenceImpl(Object boundReceiver, Class owner, String name, String signature, int flags) {
    super(boundReceiver, owner, name, signature, (flags & 1) == 1);
    this.selfReferential = false;
  }

  public final a_2 resolveReflected() {
    if (selfReferential) {
      return this;
    }
    a_2 reflected = this.reflected;
    // Fills the cache on first use; later calls return the stored value.
    return reflected != null ? reflected : (this.reflected = computeReflected());
  }

  @Override public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (other instanceof PropertyReferenceImpl) {
      PropertyReferenceImpl otherProperty = (PropertyReferenceImpl) other;
      // Requires a non-null owner, because the container's equals is called directly. Flags are
      // not compared here, unlike in FunctionReferenceImpl.
      return createOwnerContainer().equals(otherProperty.createOwnerContainer())
          && name.equals(otherProperty.name)
          && signature.equals(otherProperty.signature)
          && K_2.a(boundReceiver, otherProperty.boundReceiver);
    } else if (other instanceof e_2) {
      // For another e_2, equality is decided against this reference's resolved reflected value.
      return other.equals(resolveReflected());
    }
    return false;
  }

  @Override public final int hashCode() {
    // Uses the same hash mix as FunctionReferenceImpl, but here the owner must be non-null.
    int ownerHash = createOwnerContainer().hashCode() * 31;
    int combined = f_2.c(name, ownerHash, 31);
    return signature.hashCode() + combined;
  }

  @Override public final String toString() {
    a_2 reflected = resolveReflected();
    if (reflected != this) {
      return reflected.toString();
    }
    // Reached when resolution returns this object itself.
    return "property " + name + " (Kotlin reflection is not available)";
  }
}
