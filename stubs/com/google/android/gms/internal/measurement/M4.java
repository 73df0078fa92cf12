package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement feature-flag read, as AnalyticsWrapper calls it: no flag is set here,
 * so {@code a()} answers false; the caller drops the answer.
 */
public final class M4 {
    private M4() {
    }

    public static boolean a() {
        return false;
    }
}
