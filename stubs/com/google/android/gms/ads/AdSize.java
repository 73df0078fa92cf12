package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for AdMob's banner size (width and height in dp), with the anchored adaptive size the
 * app asks for.
 */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner for the given width in dp in the current orientation: the
     * height follows the width at the standard 320x50 ratio, kept between 50 dp and 90 dp and at
     * most 15% of the screen height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Configuration configuration = context.getResources().getConfiguration();
        int height = Math.round(width * 50f / 320f);
        height = Math.min(90, Math.max(50, height));
        if (configuration.screenHeightDp > 0) {
            height = Math.max(50, Math.min(height, Math.round(configuration.screenHeightDp * 0.15f)));
        }
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
