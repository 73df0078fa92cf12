package androidx.activity.result;

import android.content.Intent;

/** Stand-in for AndroidX's activity result, as the app reads it: result code c and data d. */
public final class ActivityResult {

    public final int c;
    public final Intent d;

    public ActivityResult(int resultCode, Intent data) {
        this.c = resultCode;
        this.d = data;
    }
}
