package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/**
 * Stand-in for ironSource's provider of per-event data, as AdUnitReporter calls it: for each event
 * it hands the entries that go into that event before the caller's own data.
 */
public interface c_2 {
    Map<String, Object> a(b_2 event);
}
