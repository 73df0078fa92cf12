package com.ironsource.environment;

import android.content.res.Resources;

/** Stand-in for ironSource's device facts, as CloseButtonTouchListener reads them: screen size in pixels. */
public final class h_2 {
    private h_2() {
    }

    public static int m() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int n() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
