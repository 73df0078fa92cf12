package runnables;

import android.os.Bundle;

import measurement.AppRecord;
import measurement.ScreenTracker;

/** Stand-in for a request the measurement tracker queues for its service: the app record and parameters with an action code. */
public class EventRunnable {
    public final ScreenTracker tracker;
    public final AppRecord record;
    public final Bundle params;
    public final int action;

    public EventRunnable(ScreenTracker tracker, AppRecord record, Bundle params, int action) {
        this.tracker = tracker;
        this.record = record;
        this.params = params;
        this.action = action;
    }
}
