package measurement;

/** Stand-in for Firebase measurement's TCF updater: when run, the runtime rereads the TCF preferences. */
public class ConsentChangeListener implements Runnable {
    public final AppMeasurementRuntime runtime;
    public final MeasurementCore core;
    public final int action;

    public ConsentChangeListener(AppMeasurementRuntime runtime, MeasurementCore core, int action) {
        this.runtime = runtime;
        this.core = core;
        this.action = action;
    }

    @Override
    public void run() {
        runtime.refreshTcf();
    }
}
