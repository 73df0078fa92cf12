package com.ironsource.sdk.controller;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for ironSource's controller manager, as the controller tasks use it: {@link #a} is the
 * controller the tasks forward to (null until set), {@link #c} its log tag, and {@link #e} takes
 * a failure message, which nothing reads here. The static {@code a(...)} has the
 * given factory build the controller.
 */
public class g_2 {
    /** The controller as the tasks call it. */
    public interface Controller {
        void a(String action, String params, Map<String, String> args, com.ironsource.sdk.j.e_2 callback);

        void a(String action, String params, com.ironsource.sdk.g.c_2 result, com.ironsource.sdk.j.a.c_2 callback);

        void a(String action, String params, com.ironsource.sdk.g.c_2 result, com.ironsource.sdk.j.a.d_2 callback);

        void a(String action, String params, com.ironsource.sdk.j.e_2 callback);

        void a(JSONObject json, com.ironsource.sdk.j.a.d_2 callback);

        void a(Map<String, String> args, com.ironsource.sdk.j.e_2 callback);

        void a(String action, com.ironsource.sdk.j.a.c_2 callback);

        void g();
    }

    public Controller a;
    public String c = getClass().getSimpleName();

    public static Controller a(g_2 owner, Context context, c_2 config, com.ironsource.sdk.service.d_2 service,
                               j_2 factory, int requestId, JSONObject params) {
        return factory.create(owner, context, config, service, requestId, params);
    }

    public void e(String failure) {
    }
}
