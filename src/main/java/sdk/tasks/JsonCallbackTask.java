package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.a.d_2;

import org.json.JSONObject;

/**
 * Runnable that passes its fields on to the
 * controller, if one is set.
 */
public final class JsonCallbackTask implements Runnable {

    public g_2 controller;
    public JSONObject json;
    public d_2 callback;

    @Override
    public void run() {
        // controller must be non-null; with a still null when run() executes, the json is dropped.
        if (controller.a != null) {
            controller.a.a(json, callback);
        }
    }
}
