package i1;

import P0.h_2;

/** Stand-in for Glide's object key: there is no cache here, so no key is compared or kept. */
public final class d_2 implements h_2 {
    public d_2(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
