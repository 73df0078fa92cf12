package com.facebook.ads;

/** Stand-in for Meta Audience Network's ad type: the banner and interstitial handed to listeners. */
public interface Ad {
}
