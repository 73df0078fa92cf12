package updates;

import com.google.android.gms.internal.ads.jn;

import S1.ConsentInformation;

/**
 * Stand-in for the consent SDK's failure callback of a retried info update (kind 25): it ends the
 * retry, so a later one may start.
 */
public final class FailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final consent.ConsentInformation target;

    public FailureCallback(consent.ConsentInformation target, int kind) {
        if (kind != 25) {
            throw new IllegalArgumentException("Unknown callback kind: " + kind);
        }
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(jn formError) {
        target.setRetryInProgress(false);
    }
}
