package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

/**
 * Runnable that passes its fields on to the
 * controller, if one is set.
 */
public final class CallbackTask implements Runnable {

    public g_2 controller;
    public String action;
    public String params;
    public e_2 callback;

    @Override
    public void run() {
        // controller must be non-null; a is read when run() executes, not when the task is filled.
        if (controller.a != null) {
            controller.a.a(action, params, callback);
        }
    }
}
