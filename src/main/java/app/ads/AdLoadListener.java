/*
 * Handles AdMob banner load results for the chapter screen (kind 0) or the main screen (any other
 * kind), casting the shared host to the matching activity. On success it shows the AdMob view and
 * its container. On failure it hides the AdMob view and uses the screen's ad mode string to
 * request the IronSource or Facebook banner instead.
 */
package app.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import lanrilio.truyen.offline.tienhiep.trachthienky.ChapterActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class AdLoadListener extends AdListener {
    public final e.ActivityHost target;
    public final int kind;

    public AdLoadListener(e.ActivityHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0 -> {
                ChapterActivity activity = (ChapterActivity) target;
                activity.adMobBanner.setVisibility(View.VISIBLE);
                activity.adContainer.setVisibility(View.VISIBLE);
                // loadedBannerType 1 marks AdMob as the banner on screen; FacebookAdListener
                // writes 3 and MainAdListener writes 2.
                activity.loadedBannerType = 1;
            }
            default -> {
                MainActivity activity = (MainActivity) target;
                activity.adMobBanner.setVisibility(View.VISIBLE);
                activity.bannerContainer.setVisibility(View.VISIBLE);
                activity.loadedBannerType = 1;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        switch (kind) {
            case 0 -> {
                ChapterActivity activity = (ChapterActivity) target;
                activity.adMobBanner.setVisibility(View.GONE);
                // split("") gives one string per character, so with adMode "13" index 1 is "3" and
                // the Facebook banner is tried next. The string needs at least two characters, and
                // any other second character loads nothing.
                switch (activity.adMode.split("")[1]) {
                    case "2" -> activity.loadIronSourceBanner();
                    case "3" -> activity.loadFacebookBanner();
                }
            }
            default -> {
                MainActivity activity = (MainActivity) target;
                activity.adMobBanner.setVisibility(View.GONE);
                switch (activity.bannerAdType.split("")[1]) {
                    case "2" -> activity.loadIronSourceBanner();
                    case "3" -> activity.loadFacebookBanner();
                }
            }
        }
    }
}
