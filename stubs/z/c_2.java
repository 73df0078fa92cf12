package z;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat colour lookup, under the name the app calls it. */
public final class c_2 {

    private c_2() {
    }

    /** The colour resource's value, from the context (and its theme). */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
