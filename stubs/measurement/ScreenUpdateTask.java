package measurement;

/** Stand-in for a request the tracker queues for the measurement service: its tracker and action code. */
public class ScreenUpdateTask {
    public final ScreenTracker tracker;
    public final int action;

    public ScreenUpdateTask(ScreenTracker tracker, int action) {
        this.tracker = tracker;
        this.action = action;
    }
}
