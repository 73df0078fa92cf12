package A0;

import com.google.android.gms.internal.ads.jn;

import consent.ConsentForm;
import consent.ConsentInformation;

import consentmodel.ConsentStatus;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import z2.RequestParams;

/**
 * Stand-in for the consent SDK's (UMP) info-update loader: {@code executor} is a real background
 * single-thread executor that runs the update tasks. An update fails, storing nothing, when a test
 * called S1.ConsentHelper.failNextUpdate(); else it stores the status: "required" (2)
 * when a test called S1.ConsentHelper.requireFormNextUpdate(), else "obtained" (3) if consent was
 * already given, else "not required" (1). A form is available while the status is required or
 * obtained (the latter for the privacy options).
 */
public final class ConsentLoader {
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent-update");
        thread.setDaemon(true);
        return thread;
    });
    private final ConsentInformation info;

    public ConsentLoader(ConsentInformation info) {
        this.info = info;
    }

    /** Runs one info update (on the calling thread); a form error when it failed, else null. */
    public jn update(RequestParams params) {
        info.requestParameters = params;
        // Unlike the consent SDK, which fetches the status from its server, the outcome here comes
        // only from the ConsentHelper test hooks and the status already stored.
        if (S1.ConsentHelper.takeFailure()) {
            return new jn("The consent information could not be fetched.");
        }
        ConsentStatus status;
        if (S1.ConsentHelper.takeFormRequirement()) {
            status = ConsentStatus.REQUIRED;
        } else if (info.getStatus() == ConsentStatus.OBTAINED) {
            status = ConsentStatus.OBTAINED;
        } else {
            status = ConsentStatus.NOT_REQUIRED;
        }
        if (!info.store.setStatus(status.code)) {
            return new jn("The consent status could not be stored.");
        }
        boolean formAvailable = status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED;
        info.formState.form.set(formAvailable ? new ConsentForm(info) : null);
        info.formLoader.loadForm();
        return null;
    }
}
