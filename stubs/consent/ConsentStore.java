package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's (UMP) storage: its own SharedPreferences, with the consent
 * status under {@code consent_status} (0 unknown, 1 not required, 2 required, 3 obtained).
 */
public final class ConsentStore {
    static final String KEY_STATUS = "consent_status";

    public final SharedPreferences preferences;

    ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    /** Whether an info update has stored a status (in this or an earlier run). */
    public boolean hasStatus() {
        return preferences.contains(KEY_STATUS);
    }

    public int getStatus() {
        return preferences.getInt(KEY_STATUS, 0);
    }

    /** Stores the status at once; false when it could not be written. */
    public boolean setStatus(int status) {
        return preferences.edit().putInt(KEY_STATUS, status).commit();
    }
}
