/*
 * Handles AdMob interstitial show events for MainActivity. Showing the ad resets both ad counters.
 * A dismissal or a failed show drops the used ad, starts loading a new one, and opens the chapter
 * that was saved before the show.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public InterstitialContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.adCounter.reset();
        activity.showCounter.reset();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.adMobInterstitial = null;
        activity.loadAdMobInterstitial();
        // selectedChapter is the only record of which chapter to open here, so it must be set
        // before showInterstitial.
        activity.openChapter(activity.selectedChapter);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        activity.adMobInterstitial = null;
        activity.loadAdMobInterstitial();
        activity.openChapter(activity.selectedChapter);
    }
}
