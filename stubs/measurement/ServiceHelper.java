package measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firebase measurement's scheduler, as the bundled code uses it: the worker is the
 * thread of its looper; work posted here runs there.
 */
public class ServiceHelper {
    public Looper workerLooper;
    private Handler handler;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != workerLooper) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
