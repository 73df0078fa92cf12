package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's full-screen callback (interstitial and app-open ads): a shown ad reports
 * showed then dismissed; a show that cannot happen reports the failure. No-ops unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
