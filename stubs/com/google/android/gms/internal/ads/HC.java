package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads value supplier, as MultiModeCallback implements it. */
public interface HC {
    Object zza();
}
