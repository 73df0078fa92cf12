package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error: a code, a message and the domain that raised it. Handed to the
 * failure callbacks of loads and shows, which read none of them, so none is kept.
 */
public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
