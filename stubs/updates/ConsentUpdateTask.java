package updates;

import A0.ConsentLoader;

import android.app.Activity;

import S1.ConsentInformation;

import z2.RequestParams;

/**
 * Stand-in for the consent SDK's (UMP) info-update task as the privacy-options menu retries it:
 * the same task as J0.ConsentUpdateTask.
 */
public final class ConsentUpdateTask extends J0.ConsentUpdateTask {
    public ConsentUpdateTask(ConsentLoader loader, Activity activity, RequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        super(loader, activity, params, onSuccess, onFailure);
    }
}
