package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the ironSource mediation SDK's entry point. No ad can be served here: every banner
 * or interstitial load answers "no fill" on the main looper through the listener set at that
 * time, unless a test called {@link #fillNextLoad()} first. A filled interstitial stays ready
 * until shown; showing it reports opened, show succeeded, then closed.
 */
public final class IronSource {
    /** ironSource's codes for a banner and an interstitial load without fill. */
    private static final int BANNER_NO_FILL = 606;
    private static final int INTERSTITIAL_NO_FILL = 509;

    private static boolean fillNext;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    /** Nothing is fetched here, so the key and the ad units are not kept. */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    /** No network adapter runs here, so the meta data is not kept. */
    public static void setMetaData(String key, String value) {
    }

    /** Test hook: the next ironSource load (banner or interstitial) fills; later ones do not. */
    public static synchronized void fillNextLoad() {
        fillNext = true;
    }

    private static synchronized boolean takeFill() {
        boolean fill = fillNext;
        fillNext = false;
        return fill;
    }

    private static void postMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // The activity and the size are not used, so every banner here is the same empty layout.
        // ironSource sizes the banner view by the ISBannerSize given.
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        boolean fill = takeFill();
        postMain(() -> {
            BannerListener listener = banner.bannerListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onBannerAdLoaded();
            } else {
                listener.onBannerAdLoadFailed(new IronSourceError(BANNER_NO_FILL, "No fill"));
            }
        });
    }

    /**
     * The placement name is dropped, so this loads exactly like loadBanner(banner). ironSource
     * applies the named placement's settings.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        loadBanner(banner);
    }

    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static synchronized void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    private static synchronized InterstitialListener interstitialListener() {
        return interstitialListener;
    }

    public static void loadInterstitial() {
        boolean fill = takeFill();
        postMain(() -> {
            synchronized (IronSource.class) {
                if (fill) {
                    interstitialReady = true;
                }
            }
            InterstitialListener listener = interstitialListener();
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError(INTERSTITIAL_NO_FILL, "No fill"));
            }
        });
    }

    public static void showInterstitial() {
        boolean ready;
        synchronized (IronSource.class) {
            ready = interstitialReady;
            interstitialReady = false;
        }
        postMain(() -> {
            InterstitialListener listener = interstitialListener();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            } else {
                listener.onInterstitialAdShowFailed(new IronSourceError(INTERSTITIAL_NO_FILL, "No ads to show"));
            }
        });
    }

    /**
     * The placement name is dropped, so this shows exactly like showInterstitial(). ironSource
     * applies the named placement's settings.
     */
    public static void showInterstitial(String placementName) {
        showInterstitial();
    }

    /** Nothing runs per activity here, so there is nothing to pause. */
    public static void onPause(Activity activity) {
    }

    /** Nothing runs per activity here, so there is nothing to resume. */
    public static void onResume(Activity activity) {
    }
}
