package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the binder proxy of {@link pf}, as MultiModeCallback calls it. */
public class of extends x6 implements pf {
    public of(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
