package x4;

/** Stand-in for Kotlin's property type, which PropertyReferenceImpl implements. */
public interface e_2 extends a_2 {
}
