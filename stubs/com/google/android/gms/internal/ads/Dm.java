package com.google.android.gms.internal.ads;

/** Stand-in for a Play services ads callback type that MultiModeCallback implements; it adds no member. */
public interface Dm {
}
