package com.google.android.gms.ads.internal.overlay;

/** Stand-in for a Play services ads overlay target that takes an int, as MultiModeCallback calls it. */
public interface zzp {
    void zzdu(int value);
}
