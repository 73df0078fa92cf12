/*
 * Turns a successful consent update into the form step. It hands the stored LoadTarget, wrapped in
 * a ConsentFormCallback of kind 0, to ConsentHelper.
 */
package g0;

import D3.LoadTarget;

import S1.ConsentHelper;
import S1.ConsentInformation;

import app.ads.ConsentFormCallback;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

/**
 * Success of the consent update started by MainActivity: the consent form is shown if it is
 * required, and once it is dismissed (or was not needed) the load target goes on.
 */
public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final int kind;
    public final LoadTarget loadTarget;

    public ConsentUpdateCallback(MainActivity activity, int kind, LoadTarget loadTarget) {
        this.activity = activity;
        this.kind = kind;
        this.loadTarget = loadTarget;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The activity hosts the form. The LoadTarget runs only through the form callback, so
        // nothing here calls load directly.
        ConsentHelper.loadAndShowConsentFormIfRequired(activity, new ConsentFormCallback(loadTarget, 0));
    }
}
