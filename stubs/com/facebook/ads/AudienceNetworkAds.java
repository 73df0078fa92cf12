package com.facebook.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Meta Audience Network's entry point. Nothing needs setting up here. No ad can be
 * served: every banner or interstitial load answers "no fill", unless a test called
 * {@link #fillNextLoad()} first.
 */
public final class AudienceNetworkAds {
    private static final AtomicBoolean fillNext = new AtomicBoolean(false);

    private AudienceNetworkAds() {
    }

    /** Nothing to set up: loads work without it, as with the SDK. */
    public static void initialize(Context context) {
    }

    /** Test hook: the next Audience Network load (banner or interstitial) fills; later ones do not. */
    public static void fillNextLoad() {
        fillNext.set(true);
    }

    static boolean takeFill() {
        return fillNext.getAndSet(false);
    }
}
