package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's log-event task, as the exit screen builds it: when run it
 * records its event (origin, name, params, flag, all as given) in the client's {@code events}.
 */
public class r0_2 implements Runnable {
    public final h0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public r0_2(h0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        client.events.add(new h0_2.Event(origin, name, params, flag));
    }
}
