package Z0;

/** Stand-in for Glide's downsample strategies: a fit center, b center inside, c center outside. */
public final class l_2 {
    /**
     * These are empty objects told apart only by identity, unlike Glide's strategies, which
     * compute scale factors.
     */
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();

    private l_2() {
    }
}
