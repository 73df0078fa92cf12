package com.ironsource.mediationsdk.a;

/** Stand-in for ironSource's event dispatcher of interstitial and the other ad units: one shared instance. */
public final class d_2 extends b_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 d() {
        return INSTANCE;
    }
}
