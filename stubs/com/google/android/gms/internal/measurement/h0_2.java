package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.MeasurementListener;

/**
 * Stand-in for the measurement SDK's client, as the bundled files call it: {@code a} is its log
 * tag, {@code e} the registered listeners paired with their wrappers (guarded by itself), {@code i}
 * the measurement service (null when there is none), and {@code f(task)} runs the task on the
 * calling thread. Event tasks ({@link r0_2}) record their event in {@link #events}, in order.
 */
public class h0_2 {
    /** One logged event, as handed to the event task. */
    public record Event(String origin, String name, Bundle params, boolean flag) {
    }

    public final String a;
    public final List<Pair<MeasurementListener, f0_2>> e = new ArrayList<>();
    public MeasurementDynamiteService i;
    public final List<Event> events = new CopyOnWriteArrayList<>();

    public h0_2(String logTag) {
        this.a = logTag;
    }

    public void f(Runnable task) {
        task.run();
    }
}
