package callbacks;

import S1.ConsentInformation;

/**
 * Stand-in for the consent SDK's success callback of a retried info update (kind 28): it ends the
 * retry, so a later one may start.
 */
public final class SuccessCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final consent.ConsentInformation target;

    public SuccessCallback(consent.ConsentInformation target, int kind) {
        if (kind != 28) {
            throw new IllegalArgumentException("Unknown callback kind: " + kind);
        }
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        target.setRetryInProgress(false);
    }
}
