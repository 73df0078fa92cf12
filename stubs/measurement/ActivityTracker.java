package measurement;

import android.os.SystemClock;

/** Stand-in for Firebase measurement's activity tracker, as the bundled code uses it: a session timer. */
public class ActivityTracker extends MeasurementComponent {
    public final SessionTimer sessionTimer = new SessionTimer();

    public ActivityTracker(MeasurementCore core) {
        super(core);
    }

    /** Measures time from its last reset. */
    public static final class SessionTimer {
        public long startMillis;

        public void reset() {
            startMillis = SystemClock.elapsedRealtime();
        }
    }
}
