package measurement;

import android.content.Context;

/**
 * Stand-in for the common base of Firebase measurement's components, as the bundled code uses
 * them: each belongs to a core, checks that it runs on the core's worker, counts itself with the
 * core when registered and is initialised once.
 */
public abstract class MeasurementComponent {
    public final MeasurementCore core;
    /** Set once the core has run this component's initialisation. */
    public boolean initialized;

    protected MeasurementComponent(MeasurementCore core) {
        this.core = core;
    }

    /** Throws unless called on the worker of the core's scheduler. */
    public void checkOnWorkerThread() {
        core.scheduler.checkOnWorkerThread();
    }

    /** Throws until the core has finished starting. */
    public void checkInitialized() {
        if (!core.started) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Prepares the component; runs once, when the core initialises it. */
    public void onInitialize() {
    }

    /** Counts this component among those the core expects to initialise. */
    public void register() {
        core.componentCount++;
    }

    public Context zza() {
        return core.context;
    }

    public AppLogger zzj() {
        return core.logger;
    }
}
