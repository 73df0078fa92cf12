package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Meta Audience Network's banner view: a real (empty) FrameLayout. loadAd answers on
 * the main looper through the config's listener: onError with "no fill", or onAdLoaded when a
 * test called {@link AudienceNetworkAds#fillNextLoad()}. A destroyed view reports nothing.
 */
public final class AdView extends FrameLayout implements Ad {
    private boolean destroyed;

    /**
     * The placement id and size are ignored here; the Audience Network AdView keeps both for its
     * request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        boolean fill = AudienceNetworkAds.takeFill();
        AdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** Builds the load config of a banner. */
    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        AdViewLoadConfigBuilder() {
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    /** What a banner load uses: its listener. */
    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
