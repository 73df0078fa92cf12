package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the supplier of a Play services measurement flag set: always hands out the same set. */
public final class T4 {
    private static final W4 FLAGS = new W4();
    public static final Supplier<W4> d = () -> FLAGS;

    private T4() {
    }
}
