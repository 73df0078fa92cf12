package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat's accessibility-importance setter: passes the value to the view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setImportantForAccessibility(View view, int importance) {
        view.setImportantForAccessibility(importance);
    }
}
