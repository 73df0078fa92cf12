package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import measurement.AppMeasurementRuntime;

/** Stand-in for measurement's TCF preference listener: any change runs the runtime's TCF updater. */
public class b2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppMeasurementRuntime runtime;
    public final int action;

    public b2_2(AppMeasurementRuntime runtime, int action) {
        this.runtime = runtime;
        this.action = action;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (runtime.tcfUpdater != null) {
            runtime.tcfUpdater.run();
        }
    }
}
