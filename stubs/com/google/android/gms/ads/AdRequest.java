package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for AdMob's ad request, as the app builds it: no ad is fetched here, so the extras
 * bundles of the mediation adapters are taken and not kept.
 */
public final class AdRequest {
    /** Builds an {@link AdRequest}. */
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
