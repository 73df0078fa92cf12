package com.google.android.gms.internal.ads;

/** Stand-in for the binder proxy of {@link pf}, as MultiModeCallback calls it. */
public class of extends x6 implements pf {
}
