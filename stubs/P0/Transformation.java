package P0;

/**
 * Stand-in for Glide's transformation type: what the request options are handed as their
 * transformation (Z0.f_2 center crop, Z0.g_2 center inside, Z0.t_2 fit center).
 */
public interface Transformation {
}
