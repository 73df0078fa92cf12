package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads remote interface; MultiModeCallback reaches it through its proxy {@link of}. */
public interface pf {
}
