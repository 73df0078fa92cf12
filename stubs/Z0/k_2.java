package Z0;

/** Stand-in for Glide's downsample strategy, kept by the request options; the strategies are in l_2. */
public final class k_2 {
    private final String name;

    k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
