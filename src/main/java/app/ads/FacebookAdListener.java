/*
 * Handles Facebook banner results for the chapter screen (kind 0) or the main screen (any other
 * kind). A load shows the Facebook view and its container and sets loadedBannerType to 3. An error
 * hides the view and moves on to AdMob or IronSource, chosen by the second character of the
 * screen's ad mode string. Clicks and impressions are ignored.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import lanrilio.truyen.offline.tienhiep.trachthienky.ChapterActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class FacebookAdListener implements AdListener {
    public final e.ActivityHost target;
    public final int kind;

    public FacebookAdListener(e.ActivityHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch (kind) {
            case 0 -> {
                ChapterActivity activity = (ChapterActivity) target;
                activity.facebookBanner.setVisibility(View.GONE);
                // With adMode "21", split("") gives ["2","1"], so the AdMob banner is tried next.
                // A "3" would point back at Facebook; it is not handled, so no banner reloads.
                switch (activity.adMode.split("")[1]) {
                    case "1" -> activity.loadAdMobBanner();
                    case "2" -> activity.loadIronSourceBanner();
                }
            }
            default -> {
                MainActivity activity = (MainActivity) target;
                activity.facebookBanner.setVisibility(View.GONE);
                switch (activity.bannerAdType.split("")[1]) {
                    case "1" -> activity.loadAdMobBanner();
                    case "2" -> activity.loadIronSourceBanner();
                }
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        switch (kind) {
            case 0 -> {
                ChapterActivity activity = (ChapterActivity) target;
                activity.facebookBanner.setVisibility(View.VISIBLE);
                activity.adContainer.setVisibility(View.VISIBLE);
                activity.loadedBannerType = 3;
            }
            default -> {
                MainActivity activity = (MainActivity) target;
                activity.facebookBanner.setVisibility(View.VISIBLE);
                activity.bannerContainer.setVisibility(View.VISIBLE);
                activity.loadedBannerType = 3;
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
