package Z0;

/** Stand-in for Glide's downsample strategy, handed to the request options; the strategies are in l_2. */
public final class k_2 {
}
