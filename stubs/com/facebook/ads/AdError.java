package com.facebook.ads;

/** Stand-in for Meta Audience Network's error: a code and a message, handed to onError. */
public class AdError {
    /** Audience Network's code for a request answered without an ad. */
    private static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The error every unfilled load reports. */
    static AdError noFill() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill");
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ": " + errorMessage + "}";
    }
}
