/*
 * Runnable forwarding args and callback to controller.a in one call, skipped while controller.a is
 * null.
 */
package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

import java.util.Map;

public final class MapCallbackTask implements Runnable {

    public g_2 controller;
    public e_2 callback;
    public Map args;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(args, callback);
        }
    }

}
