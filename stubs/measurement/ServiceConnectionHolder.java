package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.dispatch.SwitchRunnable;

/**
 * Stand-in for Firebase measurement's service connection, as the bundled code uses it: a service
 * running in this process becomes the tracker's service; a disconnect is handled on the worker.
 */
public class ServiceConnectionHolder implements ServiceConnection {
    public final ScreenTracker tracker;

    public ServiceConnectionHolder(ScreenTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        tracker.core.scheduler.post(() -> {
            if (binder instanceof ScreenInfo && tracker.connection == this) {
                tracker.service = (ScreenInfo) binder;
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        tracker.core.scheduler.post(new SwitchRunnable(this, 28, name));
    }
}
