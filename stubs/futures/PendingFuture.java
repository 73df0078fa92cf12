package futures;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's settable future, as the bundled code uses it: i sets the value once;
 * k makes this future take the value of another when that one is set.
 */
public class PendingFuture {
    public Object value;
    public boolean done;
    private final List<PendingFuture> followers = new ArrayList<>();

    /** Sets the value unless one is set; false when it was. */
    public boolean i(Object newValue) {
        List<PendingFuture> toNotify;
        synchronized (this) {
            if (done) {
                return false;
            }
            value = newValue;
            done = true;
            toNotify = new ArrayList<>(followers);
            followers.clear();
        }
        for (PendingFuture follower : toNotify) {
            follower.i(newValue);
        }
        return true;
    }

    public void k(PendingFuture source) {
        Object sourceValue;
        synchronized (source) {
            if (!source.done) {
                // While it waits, this future can still be set by i. In WorkManager's future, a
                // pending setFuture makes later set calls return false.
                source.followers.add(this);
                return;
            }
            sourceValue = source.value;
        }
        i(sourceValue);
    }
}
