package androidx.activity.result;

import android.content.Intent;

import c.RequestPermissionContract;

import e.ActivityHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX's activity-result registry, as the app calls it: each key gets a request
 * code, its launcher starts activities for a result under that code, and a result coming back
 * with that code is turned into an ActivityResult by the contract and handed to the callback.
 */
public class ActivityResultRegistry {

    private final Map<String, Integer> codesByKey = new HashMap<>();
    private final Map<Integer, RequestPermissionContract> contracts = new HashMap<>();
    private final Map<Integer, ActivityResultCallback> callbacks = new HashMap<>();
    /** Codes start above the 16-bit range so they do not meet codes an app picks by hand. */
    private int nextRequestCode = 0x10000;

    /** A key registered again keeps its request code; the new contract and callback replace the old. */
    public ActivityResultLauncher register(String key, ActivityHost owner, RequestPermissionContract contract,
            ActivityResultCallback callback) {
        Integer requestCode = codesByKey.get(key);
        if (requestCode == null) {
            // Codes count up one by one here, while AndroidX's registry draws each new code at
            // random from 0x10000 up.
            requestCode = nextRequestCode++;
            codesByKey.put(key, requestCode);
        }
        contracts.put(requestCode, contract);
        callbacks.put(requestCode, callback);
        return new ActivityResultLauncher(owner, requestCode);
    }

    /** Hands the result to the callback registered under the request code; false when none is. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
        return true;
    }
}
