package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag set: a fetches the one shared set. */
public final class A4_2 {
    private static final A4_2 FLAGS = new A4_2();

    private A4_2() {
    }

    public static A4_2 a() {
        return FLAGS;
    }
}
