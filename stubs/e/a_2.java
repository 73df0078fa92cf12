package e;

import android.app.ActionBar;

/** Stand-in for AndroidX's support action bar, as the app calls it: wraps the platform one. */
public class a_2 {

    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the up button. */
    public void q(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
