package refs;

import android.app.Activity;

/** Stand-in for a bundled SDK's activity reference, as app.ads.UiTask reads it. */
public final class ActivityRef {

    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
