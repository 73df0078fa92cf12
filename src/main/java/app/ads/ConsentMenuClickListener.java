/*
 * Handles clicks on the popup menu, consuming only the privacy settings item, which reopens the
 * consent form through the consent manager's providers. Depending on the consent information, it
 * posts a ConsentPostTask with code 0 to 3, starts a background retry of the consent update while
 * no form is loaded, or shows the cached form. Every outcome goes to a ConsentFormCallback of kind
 * 1, which toasts any form error on MainActivity.
 */
package app.ads;

import callbacks.SuccessCallback;

import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentInformation;
import consent.ConsentManager;
import consent.ConsentPostTask;
import consent.MainThreadHandler;

import consentmodel.ConsentStatus;

import updates.ConsentUpdateTask;
import updates.FailureCallback;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.activity.e_2;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.R;

public final class ConsentMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public ConsentMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean result = false;
        int id = menuItem.getItemId();

        if (id == R.id.privacy_settings) {
            ConsentFormCallback consentFormCallback = new ConsentFormCallback(activity, 1);
            ConsentFormLoader loader = ConsentManager.getInstance(activity).formLoaderProvider.get();
            MainThreadHandler.checkMainThread();
            ConsentInformation consentInformation = ConsentManager.getInstance(activity).consentInfoProvider.get();
            if (consentInformation == null) {
                MainThreadHandler.handler.post(new ConsentPostTask(consentFormCallback, 0));
            } else if (consentInformation.formState.form.get() == null
                    && consentInformation.getStatus() != ConsentStatus.NOT_REQUIRED) {
                // Code 1 is posted whether or not the retry below runs.
                MainThreadHandler.handler.post(new ConsentPostTask(consentFormCallback, 1));
                // A retry is allowed only when the update was already called and no retry is
                // running. retryInProgress is read under the shared lock.
                boolean allowed = false;
                if (consentInformation.isUpdateCalled()) {
                    synchronized (consentInformation.lock) {
                        allowed = !consentInformation.retryInProgress;
                    }
                }

                if (allowed) {
                    // The flag is set before the task is queued, so a second click finds a retry
                    // in progress and only logs the warning.
                    consentInformation.setRetryInProgress(true);
                    SuccessCallback onSuccess = new SuccessCallback(consentInformation, 28);
                    FailureCallback onFailure = new FailureCallback(consentInformation, 25);
                    ConsentUpdateTask requestTask = new ConsentUpdateTask(consentInformation.requestRunner, activity,
                            consentInformation.requestParameters, onSuccess, onFailure);
                    consentInformation.requestRunner.executor.execute(requestTask);
                } else {
                    Log.w(
                            "UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled="
                                    + consentInformation.isUpdateCalled()
                                    + ", retryRequestIsInProgress="
                                    + consentInformation.isRetryInProgress());
                }
            } else if (consentInformation.getStatus() == ConsentStatus.NOT_REQUIRED) {
                // Consent is not required, so code 2 is posted and nothing is shown.
                MainThreadHandler.handler.post(new ConsentPostTask(consentFormCallback, 2));
            } else {
                ConsentForm form = loader.cachedForm.get();
                if (form != null) {
                    form.show(activity, consentFormCallback);
                    loader.executor.execute(new e_2(loader, 20));
                } else {
                    // Code 3 is posted when the form should be shown but no form is cached.
                    MainThreadHandler.handler.post(new ConsentPostTask(consentFormCallback, 3));
                }
            }
            // Returning true marks the click as handled; any other item returns false.
            result = true;
        }
        return result;
    }
}
