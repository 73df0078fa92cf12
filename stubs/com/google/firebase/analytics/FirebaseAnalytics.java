package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.h0_2;

/**
 * Stand-in for Firebase Analytics, as the exit screen calls it: {@code getInstance} gives one
 * instance per process, whose client {@code a} runs and records the logged events.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final h0_2 a;

    private FirebaseAnalytics(h0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // The context is unused here. Firebase builds its instance from it.
            instance = new FirebaseAnalytics(new h0_2("FA"));
        }
        return instance;
    }
}
