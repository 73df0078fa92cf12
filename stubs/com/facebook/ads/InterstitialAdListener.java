package com.facebook.ads;

/** Stand-in for Meta Audience Network's interstitial listener: the load callbacks plus shown and dismissed. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
