package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization listener, called on the main looper by MobileAds.initialize. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
