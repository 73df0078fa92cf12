package androidx.emoji2.text;

import android.content.SharedPreferences;

/** Stand-in for a stored string preference as the bundled measurement code uses it: f reads, g writes (null removes). */
public class r_2 {
    private SharedPreferences prefs;
    private String key;

    public String f() {
        return prefs.getString(key, null);
    }

    public void g(String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }
}
