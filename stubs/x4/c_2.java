package x4;

/** Stand-in for Kotlin's function type, which FunctionReferenceImpl implements. */
public interface c_2 extends a_2 {
}
