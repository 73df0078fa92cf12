package com.ironsource.mediationsdk.a;

/** Stand-in for ironSource's event dispatcher of rewarded video and offerwall: one shared instance. */
public final class h_2 extends b_2 {
    private static final h_2 INSTANCE = new h_2();

    private h_2() {
    }

    public static h_2 d() {
        return INSTANCE;
    }
}
