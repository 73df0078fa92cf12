package com.ironsource.mediationsdk.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ironSource's event dispatcher, as AdUnitReporter calls it. No event leaves the
 * device here: each event handed to {@link #b} is kept, in order, and {@link #sentEvents} reads
 * them back.
 */
public abstract class b_2 {
    private final List<c_2> events = new ArrayList<>();

    public final synchronized void b(c_2 event) {
        events.add(event);
    }

    public final synchronized List<c_2> sentEvents() {
        return new ArrayList<>(events);
    }
}
