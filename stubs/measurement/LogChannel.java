package measurement;

import android.util.Log;

/** Stand-in for one level of Firebase measurement's logger: writes its lines under the tag "FA". */
public class LogChannel {
    public static final String TAG = "FA";
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, TAG, message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValues(Object first, String message, Object second) {
        log(message + ": " + first + ", " + second);
    }
}
