package Z0;

import P0.Transformation;

/** Stand-in for Glide's fit-center transformation, handed to the request options. */
public final class t_2 implements Transformation {
}
