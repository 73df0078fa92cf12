package com.facebook.ads;

/** Stand-in for Meta Audience Network's ad listener, called on the main looper after loadAd. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
