package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** Stand-in for a stored long preference as the bundled measurement code uses it: zza reads, a writes. */
public class SO {
    private SharedPreferences prefs;
    private String key;
    private long defaultValue;

    public long zza() {
        return prefs.getLong(key, defaultValue);
    }

    public void a(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
