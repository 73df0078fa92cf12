package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for AdMob's entry point. Nothing needs setting up here, so initialize only reports
 * completion on the main looper. No ad can be served: every AdMob load (banner, interstitial,
 * app-open) answers "no fill", unless a test called {@link #fillNextLoad()} first.
 */
public final class MobileAds {
    private static final AtomicBoolean fillNext = new AtomicBoolean(false);

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /** Test hook: the next AdMob load (of any format) fills; later ones answer "no fill" again. */
    public static void fillNextLoad() {
        fillNext.set(true);
    }

    /** Called by each AdMob load when it starts: whether this load fills (and uses up the hook). */
    public static boolean takeFill() {
        return fillNext.getAndSet(false);
    }
}
