/*
 * Serves MainActivity in three roles: IronSource banner listener, IronSource interstitial
 * listener, and result callback for the go-to-chapter screen. A banner failure posts a UiTask of
 * kind 2 that clears the container and tries another network. Interstitial events keep
 * readyInterstitialType and the ad counters in step, and open selectedChapter once the ad closes
 * or fails to show. A result with code 115 becomes a clamped chapter index that is saved, selected
 * and opened.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.R;

public final class MainAdListener implements ActivityResultCallback, BannerListener, InterstitialListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
        activity.loadedBannerType = 2;
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        UiTask task = new UiTask(this, 2);
        // The view changes are posted with runOnUiThread, so they happen on the UI thread
        // whichever thread calls this.
        activity.runOnUiThread(task);
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        // 115 matches the code GoChapterClickListener passes to setResult.
        if (activityResult.c == 115) {
            // A missing extra defaults to 1. Example: with the shift string "1", a typed 0 becomes
            // 1. A typed 500 in a list of 120 is clamped to 120, so index 119 opens.
            int chapterNr = activityResult.d.getIntExtra("GoChapter_to_Main_ChapterNumber", 1);
            if (activity.getString(R.string.chapter_number_shift).equalsIgnoreCase("1")) {
                chapterNr += 1;
            }
            if (chapterNr < 1) {
                chapterNr = 1;
            } else if (chapterNr > activity.chapterList.getCount()) {
                chapterNr = activity.chapterList.getCount();
            }
            // The title is saved under the same key as a list click uses, so the last chapter is
            // remembered on both paths.
            String lastChapterTitle = (String) activity.chapterTitles.get(chapterNr - 1);
            SharedPreferences prefs = activity.getSharedPreferences("appconfig", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("TITLE_LAST_CHAPTER", lastChapterTitle);
            editor.commit();

            ListView chapterList = activity.chapterList;
            if (chapterList != null) {
                chapterList.setSelection(chapterNr - 1);
            }
            activity.openChapter(chapterNr - 1);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // readyInterstitialType names the interstitial that is ready: 0 none, 1 AdMob, 2
        // IronSource, 3 Facebook.
        activity.readyInterstitialType = 0;
        switch (activity.interstitialAdType.split("")[1]) {
            case "1" -> activity.loadAdMobInterstitial();
            case "3" -> activity.loadFacebookInterstitial();
        }
    }

    @Override
    public void onInterstitialAdReady() {
        activity.readyInterstitialType = 2;
    }

    @Override
    public void onInterstitialAdOpened() {
        activity.adCounter.reset();
        activity.showCounter.reset();
    }

    @Override
    public void onInterstitialAdClosed() {
        // Another IronSource interstitial is requested before the chapter opens.
        IronSource.loadInterstitial();
        activity.openChapter(activity.selectedChapter);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // With the ready type cleared, later clicks open chapters directly until an ad reports
        // ready again.
        activity.readyInterstitialType = 0;
        activity.openChapter(activity.selectedChapter);
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }
}
