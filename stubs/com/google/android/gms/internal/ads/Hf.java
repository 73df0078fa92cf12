package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads target that takes an int, as MultiModeCallback calls it. */
public interface Hf {
    void zze(int value);
}
