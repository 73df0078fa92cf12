package analytics;

/** Stand-in for the measurement session manager, as AnalyticsWrapper calls it: counts its resets. */
public class SessionManager {
    public int resetCount;

    public void reset() {
        resetCount++;
    }
}
