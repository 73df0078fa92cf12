package consent;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's main-thread utilities: a main-looper handler and the main-thread check. */
public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread.");
        }
    }
}
