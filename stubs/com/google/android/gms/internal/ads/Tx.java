package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads target that takes an int, as MultiModeCallback calls it. */
public interface Tx {
    void zzdu(int value);
}
