package x4;

/** Stand-in for Kotlin's callable type, which the callable references in reflect.impl implement. */
public interface a_2 {
}
