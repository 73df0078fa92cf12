/*
 * Decides what happens once the consent step has finished. load either passes the call on to a
 * wrapped LoadTarget or starts MobileAds for the activity. The same object is also the failure
 * listener, so a failed update ends in load, just as a success does.
 */
package D3;

import S1.ConsentInformation;

import android.util.Log;

import app.ads.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.jn;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

/**
 * The step after the consent flow. Kind 23 wraps MainActivity: once consent is gathered, ads are
 * initialised, at most once, when consent allows it. Kind 22 wraps another LoadTarget: a failed
 * consent update is logged and the flow goes on the same way.
 */
public final class LoadTarget implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public LoadTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void load() {
        // Only 22 delegates. Every other kind is treated as the activity form and cast to
        // MainActivity.
        if (kind == 22) {
            ((LoadTarget) target).load();
            return;
        }
        MainActivity activity = (MainActivity) target;
        ConsentInformation consentInformation = activity.adFlowHelper.consentInformation;
        // Because && short-circuits, getAndSet runs only when ads may be requested. A refused call
        // therefore leaves the flag unset, so a later load can still start ads. Once ads may be
        // requested, initialize runs at most once.
        if (consentInformation.canRequestAds() && !activity.isMobileAdsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(activity, new AdsInitListener(activity));
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(jn formError) {
        Log.w("LoadTarget", "Consent update failed: " + formError.d);
        load();
    }
}
