package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag set; the bundled code only fetches it. */
public class W4 {
}
