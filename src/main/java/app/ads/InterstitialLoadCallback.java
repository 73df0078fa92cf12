/*
 * Records AdMob interstitial load results on MainActivity. A loaded ad is kept, marked ready with
 * type 1, and wired to the activity's shared content callback. A failure clears the ad and hands
 * off to another network.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // With readyInterstitialType 0, item clicks open chapters directly. The second character of
        // interstitialAdType picks the next network: "2" for IronSource, "3" for Facebook.
        activity.adMobInterstitial = null;
        activity.readyInterstitialType = 0;
        // A "1" here would point back at AdMob; it is not handled, so no load follows.
        switch (activity.interstitialAdType.split("")[1]) {
            case "2" -> activity.loadIronSourceInterstitial();
            case "3" -> activity.loadFacebookInterstitial();
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.adMobInterstitial = interstitialAd;
        activity.readyInterstitialType = 1;
        // Attaching the callback at load time sends this ad's dismiss and show-failure events to
        // InterstitialContentCallback, which opens the chosen chapter.
        interstitialAd.setFullScreenContentCallback(activity.interstitialCallback);
    }
}
