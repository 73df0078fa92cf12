package measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firebase measurement's scheduler, as the bundled code uses it: the worker is the
 * thread of the given looper; work posted here runs there.
 */
public class ServiceHelper {
    public final Looper workerLooper;
    private final Handler handler;

    public ServiceHelper(Looper workerLooper) {
        this.workerLooper = workerLooper;
        this.handler = new Handler(workerLooper);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != workerLooper) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
