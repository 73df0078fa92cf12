package work;

import android.util.Log;

/** Stand-in for WorkManager's logger: one shared instance writing to the Android log. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Always logs here; WorkManager's default logger drops debug messages.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
