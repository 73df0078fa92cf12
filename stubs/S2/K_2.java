package S2;

/** Stand-in for Kotlin's intrinsics, as the callable references call them: null-safe equality. */
public final class K_2 {
    private K_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
