/*
 * Runnable that builds controller.a from its fields via g_2.a and then calls g() on it, reporting
 * any exception's stack trace to controller.e.
 */
package sdk.tasks;

import android.content.Context;
import android.util.Log;

import com.ironsource.sdk.controller.c_2;
import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.controller.j_2;

import org.json.JSONObject;

public final class ControllerInitTask implements Runnable {

    public g_2 controller;
    public Context context;
    public c_2 config;
    public com.ironsource.sdk.service.d_2 service;
    public j_2 factory;
    public int requestId;
    public JSONObject params;

    @Override
    public void run() {
        try {
            controller.a = g_2.a(controller, context, config, service, factory, requestId, params);
            controller.a.g();
        } catch (Exception e) {
            // If g() throws, controller.a stays set; if g_2.a throws, it is left unchanged.
            controller.e(Log.getStackTraceString(e));
        }
    }
}
