package consent;

import A0.ConsentLoader;

import android.content.Context;

import consentmodel.ConsentStatus;

import z2.RequestParams;

/**
 * Stand-in for the consent SDK's (UMP) consent information, as the privacy-options menu reads it.
 * There is one per process (see ConsentManager); the start path's S1.ConsentInformation is this
 * same object, so both paths share the stored status, the update flag and the form state.
 */
public class ConsentInformation {
    public final Object lock = new Object();
    /** Set (under lock) when an info update has been requested. */
    public boolean updateRequested;
    /** Set (under lock) while a retried info update runs. */
    public boolean retryInProgress;
    /** The parameters of the last info update that ran, reused by a retry. */
    public volatile RequestParams requestParameters;
    public final ConsentStore store;
    public final FormState formState = new FormState();
    public final ConsentFormLoader formLoader;
    /** Runs info updates on its background executor. */
    public final ConsentLoader requestRunner;

    public ConsentInformation(Context context) {
        this.store = new ConsentStore(context);
        this.formLoader = new ConsentFormLoader(this);
        this.requestRunner = new ConsentLoader(this);
    }

    public ConsentStatus getStatus() {
        return ConsentStatus.fromCode(store.getStatus());
    }

    public boolean isUpdateCalled() {
        synchronized (lock) {
            return updateRequested;
        }
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (lock) {
            retryInProgress = inProgress;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retryInProgress;
        }
    }
}
