package J0;

import A0.ConsentLoader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.jn;

import S1.ConsentInformation;

import z2.RequestParams;

/**
 * Stand-in for the consent SDK's (UMP) info-update task: run on the loader's background executor,
 * it runs the update (which stores the status), then posts the success listener, or the failure
 * listener with the error, on the main looper.
 */
public class ConsentUpdateTask implements Runnable {
    private final ConsentLoader loader;
    private final RequestParams params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentUpdateTask(ConsentLoader loader, Activity activity, RequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.loader = loader;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        jn error = loader.update(params);
        Handler main = new Handler(Looper.getMainLooper());
        if (error == null) {
            main.post(onSuccess::onConsentInfoUpdateSuccess);
        } else {
            main.post(() -> onFailure.onConsentInfoUpdateFailure(error));
        }
    }
}
