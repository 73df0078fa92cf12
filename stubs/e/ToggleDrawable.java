package e;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for AndroidX's drawer-toggle delegate for a toolbar, under the name the app calls it:
 * puts the toggle's icon and its description on the toolbar's navigation button.
 */
public class ToggleDrawable {

    public final Toolbar toolbar;

    public ToggleDrawable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The navigation button shows on the toolbar while the toolbar itself is visible. */
    public boolean isNavigationVisible() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    /** Sets the navigation icon, and its description from the string resource (0: none). */
    public void setUpIndicator(Drawable icon, int contentDescriptionRes) {
        toolbar.setNavigationIcon(icon);
        if (contentDescriptionRes == 0) {
            // On 0 this clears the description; AndroidX's delegate restores the toolbar's
            // original description instead.
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }
}
