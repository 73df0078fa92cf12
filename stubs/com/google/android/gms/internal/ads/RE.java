package com.google.android.gms.internal.ads;

/** Stand-in for the unchecked error DataStoreProperty throws when reflection is missing; carries its message. */
public class RE extends RuntimeException {
    public RE(String message) {
        super(message);
    }
}
