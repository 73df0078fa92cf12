package f1;

import P0.Transformation;
import P0.h_2;

import Z0.k_2;

/**
 * Stand-in for Glide's request options, as the exit screen drives them: {@code c} the bit set of
 * the options set explicitly (2048 the transformation), {@code p} whether transforming is allowed
 * and {@code A} whether the transformation only scales. Nothing is decoded or cached here, so the
 * signature, transformation and downsample strategy themselves are not kept.
 */
public class a_2 implements Cloneable {
    static final int SIGNATURE = 1 << 10;
    static final int TRANSFORMATION = 1 << 11;
    static final int DOWNSAMPLE = 1 << 12;

    public int c;
    public boolean p = true;
    public boolean A;

    /** Whether {@code flag} is set in {@code fields}. */
    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Sets the signature (cache key) of the load. */
    public a_2 k(h_2 signature) {
        c |= SIGNATURE;
        return this;
    }

    /** Sets the transformation. */
    public a_2 n(Transformation transformation) {
        // Only sets the bit and leaves p and A as they are. Glide also stores the transformation,
        // marks transforming allowed and required, and clears the scale-only flag.
        c |= TRANSFORMATION;
        return this;
    }

    /** Sets the downsample strategy and the transformation. */
    public a_2 f(k_2 downsample, Transformation transformation) {
        c |= DOWNSAMPLE;
        return n(transformation);
    }

    /** Takes over every option set explicitly in {@code other}. */
    public a_2 a(a_2 other) {
        c |= other.c;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
