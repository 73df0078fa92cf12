package s4;

/** Stand-in for a Kotlin interface whose {@code c()} PropertyReferenceBase implements. */
public interface a_2 {
    Object c();
}
