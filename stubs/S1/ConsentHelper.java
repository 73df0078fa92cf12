package S1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import consent.ConsentForm;
import consent.ConsentManager;

import consentmodel.ConsentStatus;
import consentmodel.FormDismissListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the consent SDK's (UMP) entry points: the consent information (one per process),
 * the hashed device id used to name test devices, and the form shown when consent is required.
 * No form is required unless a test calls {@link #requireFormNextUpdate()}, and no update fails
 * unless a test calls {@link #failNextUpdate()}.
 */
public final class ConsentHelper {
    private static final AtomicBoolean formRequiredNext = new AtomicBoolean(false);
    private static final AtomicBoolean failureNext = new AtomicBoolean(false);

    private ConsentHelper() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentManager.getInstance(context).consentInfoProvider.get();
    }

    /** The device id as test-device lists name it: the MD5 of the Android id, in upper-case hex. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * When the stored status is "required" (2), shows the form, which here is dismissed at once as
     * if the user consented (storing 3) and reports the dismissal on the main looper. Otherwise
     * reports the dismissal (null error) on the main looper at once.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDismissListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getStatus() == ConsentStatus.REQUIRED) {
            new ConsentForm(info).show(activity, listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }

    /** Test hook: the next info update (start or menu) stores "required" (2), so a form is shown. */
    public static void requireFormNextUpdate() {
        formRequiredNext.set(true);
    }

    /** Read by each info update when it runs: whether it must require a form (uses up the hook). */
    public static boolean takeFormRequirement() {
        return formRequiredNext.getAndSet(false);
    }

    /** Test hook: the next info update fails and stores nothing, as when the server can't be reached. */
    public static void failNextUpdate() {
        failureNext.set(true);
    }

    /** Read by each info update when it runs: whether it must fail (uses up the hook). */
    public static boolean takeFailure() {
        return failureNext.getAndSet(false);
    }
}
