package logging;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a bundled SDK's analytics connector, as AnalyticsWrapper calls it: each logged
 * event is kept, in order, in {@link #events}.
 */
public class AnalyticsLogger {
    public record Event(String origin, Bundle params, String name) {
    }

    public final List<Event> events = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, Bundle params, String name) {
        events.add(new Event(origin, params, name));
    }
}
