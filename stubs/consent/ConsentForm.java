package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.jn;

import consentmodel.ConsentStatus;
import consentmodel.FormDismissListener;

/**
 * Stand-in for the consent SDK's (UMP) consent form. Nobody can answer a form here, so show
 * behaves as if the user consented at once: it stores "obtained" (3), then reports the dismissal
 * on the main looper (null error; an error if the status could not be stored).
 */
public final class ConsentForm {
    private final ConsentInformation info;

    public ConsentForm(ConsentInformation info) {
        this.info = info;
    }

    public void show(Activity activity, FormDismissListener listener) {
        // The activity is not used, since no form is drawn here. UMP shows the form over that
        // activity.
        jn error = info.store.setStatus(ConsentStatus.OBTAINED.code)
                ? null : new jn("The consent status could not be stored.");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }
}
