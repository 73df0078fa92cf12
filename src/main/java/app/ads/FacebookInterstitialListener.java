package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

/**
 * Facebook interstitial callbacks for MainActivity. readyInterstitialType 3 marks its ad as ready.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MainActivity activity;

    public FacebookInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        activity.adCounter.reset();
        activity.showCounter.reset();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A fresh ad is loaded for next time, then the saved chapter opens.
        activity.loadFacebookInterstitial();
        activity.openChapter(activity.selectedChapter);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.readyInterstitialType = 0;
        // The second character of interstitialAdType picks the fallback: "1" for AdMob, "2" for
        // IronSource. Facebook does not retry itself.
        switch (activity.interstitialAdType.split("")[1]) {
            case "1" -> activity.loadAdMobInterstitial();
            case "2" -> activity.loadIronSourceInterstitial();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.readyInterstitialType = 3;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
