package trackers;

/** Stand-in for WorkManager's constraint tracker, as the bundled code uses it: its current state. */
public class TrackerState {
    public Object state;
}
