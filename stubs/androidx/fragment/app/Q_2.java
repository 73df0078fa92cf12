package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for the fragment transition helper, as the bundled code uses it: b sets the visibility of each view. */
public final class Q_2 {
    private Q_2() {
    }

    public static void b(ArrayList<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
