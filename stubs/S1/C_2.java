package S1;

/** Stand-in for Glide's argument check: f rejects null. */
public final class C_2 {
    private C_2() {
    }

    public static <T> T f(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }
}
