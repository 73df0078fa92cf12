package appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Play services' app set id store, as the bundled code uses it: the context and the preferences that hold the id. */
public class AppSetIdManager {
    public static final String PREFS_NAME = "app_set_id_storage";

    public final Context context;

    public AppSetIdManager(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores now as the id's last use, synchronously. */
    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!prefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
