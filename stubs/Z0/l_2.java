package Z0;

/** Stand-in for Glide's downsample strategies: a fit center, b center inside, c center outside. */
public final class l_2 {
    public static final k_2 a = new k_2("FIT_CENTER");
    public static final k_2 b = new k_2("CENTER_INSIDE");
    public static final k_2 c = new k_2("CENTER_OUTSIDE");

    private l_2() {
    }
}
