package scheduling;

import workmodel.WorkItem;

/** Stand-in for WorkManager's delayed work tracker, as the bundled code uses it: the scheduler due work is handed to. */
public class DelayedWorkRunner {
    public static final String TAG = "DelayedWorkRunner";

    public interface Scheduler {
        void schedule(WorkItem item);
    }

    public final Scheduler scheduler;

    public DelayedWorkRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
