package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat's layout-direction read: the view's own direction (1 is RTL). */
public final class ViewDirection {
    private ViewDirection() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
