package base;

import android.os.Looper;

/** Stand-in for Play services' thread helper, as the bundled code uses it. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
