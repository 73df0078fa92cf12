package checks;

/** Stand-in for a bundled SDK's precondition checks, as app.ads.UiTask calls them. */
public final class RequirementChecks {

    private RequirementChecks() {
    }

    /** Throws IllegalStateException when the condition does not hold. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
