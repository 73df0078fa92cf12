package androidx.activity.result;

import android.content.Intent;

import e.ActivityHost;

/**
 * Stand-in for AndroidX's activity-result launcher, as the app calls it: starts an activity for a
 * result from its owner under the request code its registry gave it.
 */
public class ActivityResultLauncher {

    public final ActivityHost owner;
    public final int requestCode;

    ActivityResultLauncher(ActivityHost owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    public void launch(Intent input) {
        owner.startActivityForResult(input, requestCode);
    }
}
