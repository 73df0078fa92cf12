package listeners;

/**
 * Stand-in for Firebase measurement's on-event listener, as AnalyticsWrapper registers it: the
 * app's listener object, kept by the client and compared with equals.
 */
public interface MeasurementListener {
}
