package com.ironsource.sdk.utils;

import android.content.res.Resources;

/** Stand-in for ironSource's SDK helpers, as CloseButtonTouchListener calls them: dp to pixels. */
public final class SDKUtils {
    private SDKUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
