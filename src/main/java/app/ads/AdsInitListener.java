package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The banner is requested only after AdMob finishes initialising, and the whole
        // bannerAdType string is passed.
        activity.loadBannerByType(activity.bannerAdType);
    }
}
