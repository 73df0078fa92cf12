package S1;

import A0.ConsentLoader;

import android.content.Context;

import com.google.android.gms.internal.ads.jn;

import z2.RequestParams;

/**
 * Stand-in for the consent SDK's (UMP) consent information, as the start path uses it. It is the
 * same object the privacy-options menu reads (consent.ConsentInformation): one per process, from
 * ConsentHelper.getConsentInformation.
 */
public class ConsentInformation extends consent.ConsentInformation {
    /** The parameters of the last update the app requested. */
    public RequestParams requestParams;
    /** Runs info updates on its background executor (the same loader as requestRunner). */
    public final ConsentLoader loader;

    public ConsentInformation(Context context) {
        super(context);
        this.loader = requestRunner;
    }

    /** Whether an info update has stored a status (in this or an earlier run). */
    public boolean isInitialized() {
        return store.hasStatus();
    }

    /** Whether ads may be requested: consent is not required (1) or was obtained (3). */
    public boolean canRequestAds() {
        int status = store.getStatus();
        return status == 1 || status == 3;
    }

    /** Told on the main looper when an info update succeeded. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told on the main looper when an info update failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(jn formError);
    }
}
