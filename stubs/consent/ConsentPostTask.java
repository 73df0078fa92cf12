package consent;

import com.google.android.gms.internal.ads.jn;

import consentmodel.FormDismissListener;

/**
 * Stand-in for the consent SDK's task that reports why the privacy-options form was not shown:
 * when run, it hands the outcome to the listener as a form error whose message says what
 * happened. Codes: 0 no consent information, 1 consent information not ready (no form loaded),
 * 2 privacy options not required, 3 no form available.
 */
public final class ConsentPostTask implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information is available.",
            "No form is loaded: the consent information is not ready yet.",
            "Privacy options form is not required.",
            "No consent form is available.",
    };

    private final FormDismissListener callback;
    private final int code;

    public ConsentPostTask(FormDismissListener callback, int code) {
        if (code < 0 || code >= MESSAGES.length) {
            throw new IllegalArgumentException("Unknown outcome code: " + code);
        }
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onConsentFormDismissed(new jn(MESSAGES[code]));
    }
}
