package androidx.work.impl.workers;

import futures.PendingFuture;

/**
 * Stand-in for WorkManager's constraint-tracking worker, as the bundled code uses it: its lock i,
 * whether its constraints changed (j) and its result future k.
 */
public class ConstraintTrackingWorker {
    public final Object i = new Object();
    public boolean j;
    public final PendingFuture k = new PendingFuture();
}
