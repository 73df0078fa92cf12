/*
 * Throws when a string is empty or null or a state is false.
 */
package common;

import android.os.Build;
import android.text.TextUtils;

/** Stand-in for Play services' precondition helpers, as the bundled code uses them. */
public final class Checks {
    private Checks() {
    }

    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("The string is empty");
        }
        return value;
    }

    public static void requireState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean isApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
