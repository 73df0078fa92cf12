package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Meta Audience Network's interstitial. loadAd answers on the main looper through
 * the config's listener: onError with "no fill", or onAdLoaded when a test called
 * {@link AudienceNetworkAds#fillNextLoad()}. A loaded ad stays loaded until shown; show then
 * reports displayed and dismissed. Showing an ad that is not loaded returns false, as the SDK does.
 */
public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        boolean fill = AudienceNetworkAds.takeFill();
        listener = config.listener;
        InterstitialAdListener target = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                adLoaded = true;
            }
            if (target == null) {
                return;
            }
            if (fill) {
                target.onAdLoaded(this);
            } else {
                target.onError(this, AdError.noFill());
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        InterstitialAdListener target = listener;
        // Displayed and dismissed are posted together, so the dismissal follows at once; with the
        // SDK it comes only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onInterstitialDisplayed(this);
                target.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    /** Builds the load config of an interstitial. */
    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    /** What an interstitial load uses: its listener. */
    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
