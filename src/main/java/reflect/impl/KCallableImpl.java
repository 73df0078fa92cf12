/*
 * Holds the data shared by function and property references: an optional bound receiver, the owner
 * class, the name, the JVM signature and the owner-container choice, plus a reflected value filled
 * lazily.
 */
package reflect.impl;

import java.io.Serializable;

import x4.a_2;

/**
 * Base class for callable references.
 */
public abstract class KCallableImpl implements a_2, Serializable {
  public final Object boundReceiver;
  public final Class owner;
  public final String name;
  public final String signature;
  public final boolean useSimpleOwner;

  /**
   * Transient, so default serialization drops the cached value; both subclasses recompute it when
   * it is null.
   */
  public transient a_2 reflected;

  public KCallableImpl(Object boundReceiver, Class owner, String name, String signatureOrDescriptor, boolean useSimpleOwner) {
    this.boundReceiver = boundReceiver;
    this.owner = owner;
    this.name = name;
    this.signature = signatureOrDescriptor;
    this.useSimpleOwner = useSimpleOwner;
  }


  public abstract a_2 computeReflected();

  /**
   * Builds a new container on each call: null when there is no owner, ClassReferenceImpl when
   * useSimpleOwner is set, otherwise d_2.
   */
  public final c_2 createOwnerContainer() {
    return owner == null ? null : (useSimpleOwner ? new ClassReferenceImpl(owner) : new d_2(owner));
  }
}
