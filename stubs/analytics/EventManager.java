package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement event manager, as AnalyticsWrapper calls it: user properties and
 * events set on it are kept, in order, in {@link #userProperties} and {@link #events}.
 */
public class EventManager {
    public record UserProperty(String origin, String name, Object value, long timeMillis) {
    }

    public record Event(long timeMillis, Bundle params, String origin, String name) {
    }

    public final List<UserProperty> userProperties = new CopyOnWriteArrayList<>();
    public final List<Event> events = new CopyOnWriteArrayList<>();

    public void setUserProperty(String origin, String name, Object value, long timeMillis) {
        userProperties.add(new UserProperty(origin, name, value, timeMillis));
    }

    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        events.add(new Event(timeMillis, params, origin, name));
    }
}
