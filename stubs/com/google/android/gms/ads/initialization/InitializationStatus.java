package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's initialization status, handed to onInitializationComplete. There are no
 * mediation adapters here, so it carries nothing.
 */
public final class InitializationStatus {
}
