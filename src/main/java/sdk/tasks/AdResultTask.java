package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c_2;

/**
 * Runnable that passes its fields on to the
 * controller, if one is set.
 */
public final class AdResultTask implements Runnable {

    public g_2 controller;
    public String action;
    public String params;
    public c_2 result;
    public com.ironsource.sdk.j.a.c_2 callback;

    @Override
    public void run() {
        // controller must be non-null before run; a is checked at run time, so a null a drops the
        // result.
        if (controller.a != null) {
            controller.a.a(action, params, result, callback);
        }
    }
}
