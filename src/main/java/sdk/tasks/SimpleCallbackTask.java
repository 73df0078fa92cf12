package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.a.c_2;

/**
 * Runnable that passes its fields on to the
 * controller, if one is set.
 */
public final class SimpleCallbackTask implements Runnable {

    public g_2 controller;
    public String action;
    public c_2 callback;

    @Override
    public void run() {
        // controller must be non-null; while a is null the action is not forwarded.
        if (controller.a != null) {
            controller.a.a(action, callback);
        }
    }
}
