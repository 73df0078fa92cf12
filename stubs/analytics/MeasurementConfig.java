package analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the measurement config, as AnalyticsWrapper reads it: boolean flags by name, false
 * until set in {@link #flags}. No per-app overrides are kept, so the app id is not used.
 */
public class MeasurementConfig {
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public boolean getBoolean(String appId, String flag) {
        return Boolean.TRUE.equals(flags.get(flag));
    }
}
