package Z0;

import P0.Transformation;

/** Stand-in for Glide's center-crop transformation, handed to the request options. */
public final class f_2 implements Transformation {
}
