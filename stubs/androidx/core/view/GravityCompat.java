package androidx.core.view;

import android.view.Gravity;

/** Stand-in for AndroidX's GravityCompat, as the app reads it: the framework's start gravity. */
public final class GravityCompat {

    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
