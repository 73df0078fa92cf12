package reflect.impl;

/**
 * Stand-in for Kotlin's package-level declaration container, as KCallableImpl builds it: wraps a
 * class; equal when the classes are equal.
 */
public final class d_2 implements c_2 {
    private final Class jClass;

    public d_2(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class a() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && jClass.equals(((d_2) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
