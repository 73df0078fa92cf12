package e;

/** Stand-in for a shared hash helper, as the callable references call it: adds the text's hash, then multiplies. */
public final class f_2 {
    private f_2() {
    }

    public static int c(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
