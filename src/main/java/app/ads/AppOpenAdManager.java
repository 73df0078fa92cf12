/*
 * Loads and shows an app-open ad through a single cached AppOpenAd. loadAd starts a request unless
 * one is already in flight or a fresh ad is already held. showAdIfAvailable either shows the
 * cached ad or tells the AdFlowHelper to continue at once and then triggers a reload. The
 * isLoadingAd and isShowingAd flags keep loads and shows from overlapping.
 */
package app.ads;

import timing.AdTimeProvider;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adflow.AdFlowHelper;
import lanrilio.truyen.offline.tienhiep.trachthienky.MyApplication;

public final class AppOpenAdManager {
   public AppOpenAd appOpenAd;
   public final MyApplication application;
   /**
    * Set just before a request starts; while it is true, loadAd does nothing.
    */
   public boolean isLoadingAd;
   public boolean isShowingAd;
   public long loadTimeMillis;

   public AppOpenAdManager(MyApplication application) {
      this.appOpenAd = null;
      this.isLoadingAd = false;
      this.isShowingAd = false;
      this.loadTimeMillis = 0L;
      this.application = application;
   }

   // A loaded ad is treated as expired after four hours.
   public final void loadAd(Context context) {
      if (!this.isLoadingAd && (this.appOpenAd == null || AdTimeProvider.currentTimeMillis() - this.loadTimeMillis >= 14400000L)) {
         this.isLoadingAd = true;
         AdRequest request = new AdRequest.Builder().build();
         AppOpenAd.load(context, this.application.SUPPORT_AD_ID_APPOPEN, request, new AppOpenLoadCallback(this));
      }

   }

   public final void showAdIfAvailable(Activity activity, AdFlowHelper flowHelper) {
      if (!this.isShowingAd) {
         // A missing or stale ad never blocks the caller: the flow is completed first, then a new
         // load begins.
         if (this.appOpenAd == null || AdTimeProvider.currentTimeMillis() - this.loadTimeMillis >= 14400000L) {
            flowHelper.onShowComplete();
            this.loadAd(activity);
            return;
         }

         this.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(activity, this, flowHelper));
         MyApplication app = this.application;
         // The ad is shown only when SUPPORT_AD_TYPE_APPOPEN is non-empty, is not "00" in any
         // letter case, and the show counter allows it. Otherwise the flow continues without an ad.
         if (!app.SUPPORT_AD_TYPE_APPOPEN.isEmpty() && !app.SUPPORT_AD_TYPE_APPOPEN.equalsIgnoreCase("00") && app.showCounter.isDue()) {
            // Set before show, so a second call made while the ad is on screen returns at the
            // first check.
            this.isShowingAd = true;
            this.appOpenAd.show(activity);
         } else {
            flowHelper.onShowComplete();
         }
      }

   }
}
