package consentmodel;

import com.google.android.gms.internal.ads.jn;

/**
 * Stand-in for the consent SDK's (UMP) form-dismissed listener: a null error means the form
 * closed normally (or none was needed).
 */
public interface FormDismissListener {
    void onConsentFormDismissed(jn formError);
}
