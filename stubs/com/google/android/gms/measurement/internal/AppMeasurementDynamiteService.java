package com.google.android.gms.measurement.internal;

import measurement.MeasurementCore;

/** Stand-in for Play services' measurement service entry point, as the bundled code uses it: it holds the core c. */
public class AppMeasurementDynamiteService {
    public MeasurementCore c;
}
