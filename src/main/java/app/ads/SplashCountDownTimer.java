/*
 * Waits out the splash delay, then hands off to the app-open ad flow. It goes straight to
 * MainActivity when the application object is not a MyApplication.
 */
package app.ads;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import adflow.AdFlowHelper;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MyApplication;
import lanrilio.truyen.offline.tienhiep.trachthienky.SplashActivity;

public final class SplashCountDownTimer extends CountDownTimer {
   public final SplashActivity activity;

   public SplashCountDownTimer(SplashActivity activity, long millisInFuture) {
      // Ticks once a second, but onTick is empty, so only onFinish has an effect.
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      SplashActivity splash = this.activity;
      Application application = splash.getApplication();

      // Without a MyApplication there is no ad manager to reach, so the error is logged and
      // MainActivity opens without an ad.
      if (!(application instanceof MyApplication)) {
         Log.e("SplashActivity", "Failed to cast application to MyApplication.");
         splash.startActivity(new Intent(splash, MainActivity.class));
      } else {
         MyApplication myApplication = (MyApplication)application;
         AdFlowHelper flowHelper = new AdFlowHelper(this, 3);
         // showAdIfAvailable calls flowHelper.onShowComplete() itself whenever it shows no ad.
         myApplication.appOpenManager.showAdIfAvailable(splash, flowHelper);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
