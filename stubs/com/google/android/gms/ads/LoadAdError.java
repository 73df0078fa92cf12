package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error, handed to onAdFailedToLoad. No ad can be served here, so every
 * load that a test did not make fill fails with {@link #noFill()}.
 */
public class LoadAdError extends AdError {
    /** AdMob's code for "the request succeeded but no ad was returned". */
    private static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every unfilled load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
