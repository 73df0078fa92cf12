/*
 * A thread whose only work is to post checkInstallSource to the activity's handler. The check
 * itself runs on the handler's looper, not on this thread.
 */
package V0;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

/**
 * The background step that MainActivity starts last in onCreate: it hands the install-source check
 * to the main thread through the activity's handler.
 */
public final class DataLoaderThread extends Thread {
    public final MainActivity activity;

    public DataLoaderThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(activity::checkInstallSource);
    }
}
