package com.ironsource.sdk.controller;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for ironSource's controller factory, as ControllerInitTask hands it over: builds the controller. */
public interface j_2 {
    g_2.Controller create(g_2 owner, Context context, c_2 config, com.ironsource.sdk.service.d_2 service,
                          int requestId, JSONObject params);
}
