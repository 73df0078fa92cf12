package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view: a real (empty) FrameLayout. loadAd answers on the main looper
 * through the listener set at that time: "no fill", or loaded when a test called
 * {@link MobileAds#fillNextLoad()}. A destroyed view reports nothing.
 */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is fetched or drawn here, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is drawn here, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * There is no check that the ad unit id and size were set first; AdMob's AdView throws
     * IllegalStateException when either is missing.
     */
    public void loadAd(AdRequest adRequest) {
        boolean fill = MobileAds.takeFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Nothing refreshes here, so pausing has nothing to stop. */
    public void pause() {
    }

    /** Nothing refreshes here, so resuming has nothing to restart. */
    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
