package analytics;

/** Stand-in for the measurement feature-flag names, as AnalyticsWrapper reads them from the config. */
public final class FlagConstants {
    public static final String sessionEnabledFlag = "session_enabled";

    private FlagConstants() {
    }
}
