package i1;

import P0.h_2;

/**
 * Stand-in for Glide's signature of a resource load (the night-mode bits plus the app version
 * key): there is no cache here, so no signature is compared or kept.
 */
public final class a_2 implements h_2 {
    public a_2(int nightMode, h_2 applicationVersion) {
    }
}
