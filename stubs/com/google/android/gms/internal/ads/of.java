package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads binder proxy, as MultiModeCallback calls it. */
public class of extends x6 {
}
