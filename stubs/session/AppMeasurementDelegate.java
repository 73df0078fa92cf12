package session;

import measurement.AppLogger;
import measurement.MeasurementConfig;
import measurement.MeasurementCore;
import measurement.PreferenceStore;

import time.TimeSource;

/** Stand-in for Firebase measurement's view of its core, as the bundled code uses it: config, store, clock and logger. */
public class AppMeasurementDelegate {
    public final MeasurementCore core;

    public AppMeasurementDelegate(MeasurementCore core) {
        this.core = core;
    }

    public MeasurementConfig getConfig() {
        return core.config;
    }

    public PreferenceStore getPreferences() {
        return core.preferences;
    }

    public TimeSource zzb() {
        return core.clock;
    }

    public AppLogger zzj() {
        return core.logger;
    }
}
