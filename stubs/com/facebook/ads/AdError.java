package com.facebook.ads;

/** Stand-in for Meta Audience Network's error, handed to onError (whose callers read nothing of it). */
public class AdError {
    /** The error every unfilled load reports. */
    static AdError noFill() {
        return new AdError();
    }
}
