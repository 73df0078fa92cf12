package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the supplier of a Play services measurement flag set: always hands out the same set. */
public final class H4_2 {
    private static final K4_2 FLAGS = new K4_2();
    public static final Supplier<K4_2> d = () -> FLAGS;

    private H4_2() {
    }
}
