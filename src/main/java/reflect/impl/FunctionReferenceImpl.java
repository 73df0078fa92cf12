/*
 * Base for function references that adds arity and flags to the name, signature, owner and bound
 * receiver kept by KCallableImpl. Bit 0 of flags selects the simple owner container.
 * computeReflected returns this, so the reflected value resolves to the object itself and toString
 * gives a plain description.
 */
package reflect.impl;

import S2.K_2;

import e.f_2;

import x4.a_2;
import x4.c_2;

public abstract class FunctionReferenceImpl extends KCallableImpl implements ArityFunction, c_2 {
  public final int arity;
  public final int flags;

  public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
    super(t4.a_2.c, owner, name, signature, (flags & 1) == 1);
    this.arity = arity;
    this.flags = flags;
  }

  @Override public final a_2 computeReflected() {
    return this;
  }

  @Override public final int getArity() {
    return arity;
  }

  /**
   * Two references are equal when name, signature, flags, arity, bound receiver and owner
   * container all match. Any other c_2 is asked whether it equals this reference's reflected
   * value, which is filled on first use.
   */
  public final boolean equalsImpl(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof FunctionReferenceImpl) {
      FunctionReferenceImpl other = (FunctionReferenceImpl) obj;
      return (name.equals(other.name)
          && signature.equals(other.signature)
          && flags == other.flags
          && arity == other.arity
          && K_2.a(boundReceiver, other.boundReceiver)
          && K_2.a(createOwnerContainer(), other.createOwnerContainer()));
    } else if (obj instanceof c_2) {
      return obj.equals(reflected != null ? reflected : (reflected = computeReflected()));
    }
    return false;
  }

  @Override public final boolean equals(Object o) {
    return equalsImpl(o);
  }

  @Override public final int hashCode() {
    return hashCodeImpl();
  }

  public final int hashCodeImpl() {
    // A null owner contributes 0; otherwise the owner container's hash times 31 is mixed with the
    // name by f_2.c, and the signature hash is added. Flags, arity and receiver are left out, so
    // objects that are equal still hash alike.
    int ownerHash = createOwnerContainer() == null ? 0 : createOwnerContainer().hashCode() * 31;
    int combined = f_2.c(name, ownerHash, 31);
    return signature.hashCode() + combined;
  }

  @Override public final String toString() {
    return toStringImpl();
  }

  public final String toStringImpl() {
    a_2 reflected = this.reflected != null ? this.reflected : (this.reflected = computeReflected());
    if (reflected != this) {
      return reflected.toString();
    } else if ("<init>".equals(name)) {
      return "constructor (Kotlin reflection is not available)";
    } else {
      return "function " + name + " (Kotlin reflection is not available)";
    }
  }
}
