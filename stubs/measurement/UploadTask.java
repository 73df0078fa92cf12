package measurement;

/** Stand-in for Firebase measurement's trigger upload task: when run, the runtime records its pending triggers. */
public class UploadTask implements Runnable {
    public final AppMeasurementRuntime runtime;
    public final int action;

    public UploadTask(AppMeasurementRuntime runtime, int action) {
        this.runtime = runtime;
        this.action = action;
    }

    @Override
    public void run() {
        runtime.flushTriggers();
    }
}
