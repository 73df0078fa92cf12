package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** Stand-in for a stored long preference as the bundled measurement code uses it: zza reads, a writes. */
public class SO {
    private final SharedPreferences prefs;
    private final String key;
    private final long defaultValue;

    public SO(SharedPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long zza() {
        return prefs.getLong(key, defaultValue);
    }

    public void a(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
