package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the measurement SDK's client task, as AnalyticsWrapper queues it: kind 2 registers
 * the listener on the client's service {@code i} when the client has one (a failure is logged);
 * without a service there is nothing to register with.
 */
public class i0_2 implements Runnable {
    public final h0_2 client;
    public final f0_2 listener;
    public final int kind;

    public i0_2(h0_2 client, f0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(listener);
            } catch (RemoteException e) {
                Log.w(client.a, "Failed to register event listener.", e);
            }
        }
    }
}
