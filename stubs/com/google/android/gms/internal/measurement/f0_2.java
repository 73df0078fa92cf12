package com.google.android.gms.internal.measurement;

import listeners.MeasurementListener;

/** Stand-in for the measurement SDK's event-listener wrapper: keeps the app's listener it wraps. */
public class f0_2 {
    public final MeasurementListener listener;

    public f0_2(MeasurementListener listener) {
        this.listener = listener;
    }
}
