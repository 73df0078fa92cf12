package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's own mediation adapter. The app only uses its class as the key of the
 * extras bundle in an AdRequest.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
