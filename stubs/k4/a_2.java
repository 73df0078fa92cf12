package k4;

/** Stand-in for Kotlin's function marker type, which ArityFunction extends. */
public interface a_2 {
}
