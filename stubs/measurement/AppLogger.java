package measurement;

import android.util.Log;

/** Stand-in for Firebase measurement's logger, as the bundled code uses it: one channel per level. */
public class AppLogger {
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel warningLog = new LogChannel(Log.WARN);
    public final LogChannel noticeLog = new LogChannel(Log.WARN);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
}
