/*
 * Runnable forwarding action, params, args and callback in one call to controller.a, skipping the
 * call while controller.a is still null.
 */
package sdk.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

import java.util.Map;

public final class AdRequestTask implements Runnable {

    public String action;
    public String params;
    public Map args;
    public g_2 controller;
    public e_2 callback;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(action, params, args, callback);
        }
    }
}
