package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Stand-in for appcompat's activity recreation helper, as the bundled code uses it: the framework's
 * stop-activity methods, looked up on ActivityThread (null when absent).
 */
public final class RecreationHelper {
    /** performStopActivity(IBinder, boolean, String). */
    public static Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean). */
    public static Method performStop = find(IBinder.class, boolean.class);

    private RecreationHelper() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
