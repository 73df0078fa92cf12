package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's banner size, with the anchored adaptive size the app asks for. No banner is
 * drawn here, so it holds no dimensions.
 */
public final class AdSize {
    /**
     * The width is ignored; AdMob derives the banner height from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
