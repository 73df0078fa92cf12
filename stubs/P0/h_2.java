package P0;

/**
 * Stand-in for Glide's cache key type, as the exit screen uses it: the signature keys it builds
 * (i1.d_2, i1.a_2) are keys.
 */
public interface h_2 {
}
