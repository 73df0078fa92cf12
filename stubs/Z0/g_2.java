package Z0;

import P0.Transformation;

/** Stand-in for Glide's center-inside transformation, handed to the request options. */
public final class g_2 implements Transformation {
}
