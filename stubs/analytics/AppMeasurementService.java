package analytics;

/**
 * Stand-in for the measurement service connection, as AnalyticsWrapper reads it: connected or not,
 * as set.
 */
public class AppMeasurementService {
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
