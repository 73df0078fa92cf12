package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.j.a.d_2;

/**
 * Runnable that passes its fields on to the
 * controller, if one is set.
 */
public final class ResultTask implements Runnable {

    public g_2 controller;
    public String action;
    public String params;
    public c_2 result;
    public d_2 callback;

    @Override
    public void run() {
        // controller must be non-null before run; while a is null, the action and result are
        // dropped.
        if (controller.a != null) {
            controller.a.a(action, params, result, callback);
        }
    }
}
