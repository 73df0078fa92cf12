package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

/** Stand-in for ironSource's event record, as AdUnitReporter builds it: id, time and data as given. */
public final class c_2 {
    public final int id;
    public final long time;
    public final JSONObject data;

    public c_2(int id, long time, JSONObject data) {
        this.id = id;
        this.time = time;
        this.data = data;
    }
}
