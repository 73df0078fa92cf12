package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads callback that acts on a target, as MultiModeCallback implements it. */
public interface Zm {
    void zza(Object target);
}
