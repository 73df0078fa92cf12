/*
 * Counts events in a private preferences file. isDue reads the stored count, adds one, commits it
 * and compares the result with limit, and reset commits zero.
 */
package G0;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A counter kept in the named preferences under one key. Each check counts one more event and
 * tells whether the limit is reached; reset starts the count again from zero.
 */
public final class PreferenceValue {
    public final SharedPreferences preferences;
    public final int limit;
    public final String key;

    public PreferenceValue(Context context, int limit, String preferencesName, String key) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        this.limit = limit;
        this.key = key;
    }

    public boolean isDue() {
        int count = preferences.getInt(key, 0) + 1;
        // commit writes synchronously, so the next isDue reads the count just stored.
        preferences.edit().putInt(key, count).commit();
        // With limit 3 and a fresh key, the calls return false, false, true. They stay true until
        // reset, because nothing else lowers the count.
        return count >= limit;
    }

    public void reset() {
        preferences.edit().putInt(key, 0).commit();
    }
}
