package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent SDK's form error (UMP's FormError), as the app reads it: the public
 * field {@code d} holds the message.
 */
public final class jn {
    public final String d;

    public jn(String message) {
        this.d = message;
    }
}
