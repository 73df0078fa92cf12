package trace;

/** Stand-in for a stack trace trimmer, as MultiModeCallback implements it. */
public interface StackTraceTrimmer {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] elements);
}
