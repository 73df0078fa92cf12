package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error: a code, a message and the domain that raised it. Handed to the
 * failure callbacks of loads and shows.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
