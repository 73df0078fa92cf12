package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner listener: the AdView calls onAdLoaded or onAdFailedToLoad on the
 * main looper after loadAd. Both do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
