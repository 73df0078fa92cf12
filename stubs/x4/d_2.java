package x4;

/** Stand-in for Kotlin's settable property type, as DataStoreProperty implements it: {@code i} sets a value on an object. */
public interface d_2 extends e_2 {
    Object i(Object obj, Object value);
}
