package com.ironsource.sdk.utils;

import android.util.Log;

/** Stand-in for ironSource's logger, as the controller tasks call it: writes to the Android log. */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
