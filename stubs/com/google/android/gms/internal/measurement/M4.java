package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement feature-flag read, as AnalyticsWrapper calls it: {@code a()} answers
 * {@link #flag}, as set; the caller drops the answer.
 */
public final class M4 {
    public static volatile boolean flag;

    private M4() {
    }

    public static boolean a() {
        return flag;
    }
}
