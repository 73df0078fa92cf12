/*
 * Wraps a Java Class as a c_2 reference. Equality compares the wrapped classes with K_2.a, hashing
 * uses the class hash, and toString adds a no-reflection note.
 */
package reflect.impl;

import S2.K_2;

public final class ClassReferenceImpl implements c_2 {
  public final Class jClass;

  public ClassReferenceImpl(Class jClass) {
    this.jClass = jClass;
  }

  @Override
  public Class a() {
    return jClass;
  }

  @Override public boolean equals(Object other) {
    return other instanceof ClassReferenceImpl && K_2.a(jClass, ((ClassReferenceImpl) other).jClass);
  }

  @Override public int hashCode() {
    return jClass.hashCode();
  }

  @Override public String toString() {
    return jClass.toString() + " (Kotlin reflection is not available)";
  }
}
