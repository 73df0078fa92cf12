/*
 * Stores the outcome of an app-open ad load in AppOpenAdManager. A success keeps the ad and its
 * load time from AdTimeProvider. Both outcomes clear isLoadingAd, so the manager is no longer
 * marked as loading.
 */
package app.ads;

import timing.AdTimeProvider;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        owner.appOpenAd = appOpenAd;
        owner.isLoadingAd = false;
        owner.loadTimeMillis = AdTimeProvider.currentTimeMillis();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.isLoadingAd = false;
    }
}
