package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.MeasurementCore;
import measurement.UploadTask;

/**
 * Stand-in for Firebase measurement's app receiver, as the bundled code uses it: on a broadcast it
 * starts a thread that records the runtime's pending triggers.
 */
public class ServiceReceiver extends BroadcastReceiver {
    public final MeasurementCore core;
    public final int action;
    public final Object target;

    public ServiceReceiver(MeasurementCore core, int action, Object target) {
        this.core = core;
        this.action = action;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new UploadTask(core.runtime, 0)).start();
    }
}
