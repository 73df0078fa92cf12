package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Stand-in for AndroidX's activity-result contract, under the name the app calls it: the launcher
 * starts the intent it is given, and the contract turns what comes back into an ActivityResult.
 */
public class RequestPermissionContract {

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
