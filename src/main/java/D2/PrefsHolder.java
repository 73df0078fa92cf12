/*
 * Keeps one SharedPreferences reference in a static field shared by the whole process, and the
 * private constructor stops the class from being instantiated.
 */
package D2;

import android.content.SharedPreferences;

/** The "appconfig" preferences, cached once per process by MyApplication. */
public final class PrefsHolder {
    public static SharedPreferences preferences;

    private PrefsHolder() {
    }
}
