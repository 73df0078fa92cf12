package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's (UMP) form loader: holds the loaded form ready to show
 * ({@code cachedForm}) and runs its work on the main looper ({@code executor}).
 */
public final class ConsentFormLoader {
    public final AtomicReference<ConsentForm> cachedForm = new AtomicReference<>();
    public final Executor executor;
    private final ConsentInformation info;

    ConsentFormLoader(ConsentInformation info) {
        this.info = info;
        Handler main = new Handler(Looper.getMainLooper());
        this.executor = main::post;
    }

    /** Loads a fresh form when the consent information makes one available, else clears it. */
    public void loadForm() {
        cachedForm.set(info.formState.form.get() != null ? new ConsentForm(info) : null);
    }
}
