package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement logger, as AnalyticsWrapper calls it through
 * {@code getLogger().sessionLog}: each channel keeps its lines, in order, in {@code lines}.
 */
public class MeasurementLog {
    /** One log channel: {@code info(message)} keeps message, {@code log(value, message)} keeps "message: value". */
    public static final class Channel {
        public final List<String> lines = new CopyOnWriteArrayList<>();

        public void info(String message) {
            lines.add(message);
        }

        public void log(Object value, String message) {
            lines.add(message + ": " + value);
        }
    }

    public final Channel sessionLog = new Channel();
}
