package Z0;

import P0.Transformation;

/** Stand-in for Glide's center-crop transformation, kept by the request options. */
public final class f_2 implements Transformation {
}
