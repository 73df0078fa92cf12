/*
 * Full-screen callbacks for the app-open ad held by AppOpenAdManager. A dismissal and a failed
 * show are handled the same way: the manager's ad and showing flag are cleared, the waiting
 * listener is told the show is over, and the next ad starts loading.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager owner;
    public final ShowCompleteListener target;
    public final Activity activity;

    public AppOpenContentCallback(Activity activity, AppOpenAdManager owner, adflow.AdFlowHelper target) {
        this.owner = owner;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        target.onShowComplete();
        owner.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        target.onShowComplete();
        owner.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The counter is reset when the ad actually appears, not when it is requested.
        owner.application.showCounter.reset();
    }
}
