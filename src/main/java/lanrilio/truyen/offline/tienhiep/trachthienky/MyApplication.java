package lanrilio.truyen.offline.tienhiep.trachthienky;

import adflow.AdFlowHelper;

import D2.PrefsHolder;

import G0.PreferenceValue;

import app.ads.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.E_2;
import androidx.lifecycle.d_2;

/** MyApplication extends Application */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks,  d_2
{
    /**
     * Tracks the activity in the foreground and shows the app-open ad when the app returns to the
     * foreground.
     */
    public AppOpenAdManager appOpenManager;
    public Activity currentActivity;

    public String SUPPORT_AD_TYPE_APPOPEN_INTERVAL;
    public PreferenceValue showCounter;
    public String SUPPORT_AD_ID_APPOPEN, SUPPORT_AD_TYPE_APPOPEN;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first, so every activity start is seen and currentActivity can be set before
        // onStart shows an ad.
        registerActivityLifecycleCallbacks(this);

        final String SHARED_PREF_NAME = "appconfig";

        Context applicationContext = getApplicationContext();
        // The shared preferences are cached in PrefsHolder once per process and reused afterwards.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.preferences = applicationContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        }
        SUPPORT_AD_ID_APPOPEN = PrefsHolder.preferences.getString(getString(R.string.SUPPORT_AD_ID_APPOPEN), getString(R.string.SUPPORT_AD_ID_APPOPEN_VALUE));
        SUPPORT_AD_TYPE_APPOPEN = PrefsHolder.preferences.getString(getString(R.string.SUPPORT_AD_TYPE_START_APP), getString(R.string.SUPPORT_AD_TYPE_START_APP_VALUE));
        SUPPORT_AD_TYPE_APPOPEN_INTERVAL = PrefsHolder.preferences.getString(getString(R.string.SUPPORT_AD_TYPE_APPOPEN_INTERVAL), getString(R.string.SUPPORT_AD_TYPE_APPOPEN_INTERVAL_VALUE));
        // Integer.valueOf throws NumberFormatException if the stored interval is not a whole
        // number, which would fail application start.
        showCounter = new PreferenceValue(getApplicationContext(), Integer.valueOf(SUPPORT_AD_TYPE_APPOPEN_INTERVAL), SHARED_PREF_NAME, getString(R.string.ACTIVITY_TOTAL_SHOW_VALUE));

        E_2.k.h.a(this);
        appOpenManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    /** ActivityLifecycleCallback methods. */
    @Override
    public final void onActivityStarted(Activity activity) {
        // An ad activity is started when an ad is showing, which could be AdActivity class from Google
        // SDK or another activity class implemented by a third party mediation partner. Updating the
        // currentActivity only when an ad is not showing will ensure it is not an ad activity, but the
        // one that shows the ad.
        if (!appOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void b() {}

    @Override
    public final void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenManager.showAdIfAvailable(
                currentActivity,
                new AdFlowHelper(appOpenManager, 2)
        );
    }
}
