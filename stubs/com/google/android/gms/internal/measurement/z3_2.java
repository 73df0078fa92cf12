package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag set: a fetches the one shared set. */
public final class z3_2 {
    private static final z3_2 FLAGS = new z3_2();

    private z3_2() {
    }

    public static z3_2 a() {
        return FLAGS;
    }
}
