/*
 * Routes ad callbacks by kind and host. onShowComplete reads the splash from a
 * SplashCountDownTimer host, while the banner callbacks cast host to ChapterActivity, so any
 * helper that receives them needs a ChapterActivity host.
 */
package adflow;

import S1.ConsentHelper;
import S1.ConsentInformation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.ShowCompleteListener;
import app.ads.SplashCountDownTimer;
import app.ads.UiTask;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import lanrilio.truyen.offline.tienhiep.trachthienky.ChapterActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.SplashActivity;

/**
 * One helper in several roles, picked by kind. Built from a context it holds the consent
 * information for the whole process (instance). Kind 1 is the chapter screen's ironSource banner
 * listener, with that screen as host. Kind 2 ends the app-open ad step on return to the
 * foreground, and kind 3 ends it at the splash, which then opens MainActivity.
 */
public final class AdFlowHelper implements ShowCompleteListener, BannerListener {
    public static AdFlowHelper instance;

    public ConsentInformation consentInformation;
    public final Object host;
    public final int kind;

    /**
     * Only this constructor fetches consent information, and it leaves host null and kind 0.
     * LoadTarget later reads this information through activity.adFlowHelper. Helpers built with a
     * host and a kind carry a null consentInformation.
     */
    public AdFlowHelper(Context context) {
        this.consentInformation = ConsentHelper.getConsentInformation(context);
        this.host = null;
        this.kind = 0;
    }

    public AdFlowHelper(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onShowComplete() {
        // Only kind 3 moves on. For kind 2 and any other kind, the end of the step leaves the
        // current screen as it is.
        if (kind == 3) {
            SplashActivity splash = ((SplashCountDownTimer) host).activity;
            splash.startActivity(new Intent(splash, MainActivity.class));
            // Finishing the splash removes it from the back stack, so pressing back in
            // MainActivity does not return to the countdown.
            splash.finish();
        }
    }

    @Override
    public void onBannerAdLoaded() {
        // The cast assumes the kind 1 setup, and a helper without a host would fail here.
        ChapterActivity activity = (ChapterActivity) host;
        // The container becomes visible only after a banner has actually loaded. An unfilled
        // chapter screen keeps it GONE.
        activity.adContainer.setVisibility(View.VISIBLE);
        // 2 marks ironSource as the banner that is showing.
        activity.loadedBannerType = 2;
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // The fallback touches views, so it runs on the UI thread.
        ((ChapterActivity) host).runOnUiThread(new UiTask(this, 0));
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
}
