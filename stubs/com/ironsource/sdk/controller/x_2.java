package com.ironsource.sdk.controller;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.g.d_2;

import sdk.tasks.PendingRequest;

/**
 * Stand-in for ironSource's web controller, as its clients and listeners in sdk.tasks use it: a
 * web view with the state they read and write as plain fields. {@link #b} runs a script in the
 * page, {@link #m} builds the script that calls a page function, {@link #e} calls one, and
 * {@link #l} runs a task on the main thread. Which urls the controller takes over ({@link #f},
 * then {@link #h()}), which ad units it closes ({@link #h(String)}) and how it closes one
 * ({@link #closeAdUnit}) are the controller's own decisions, left to the subclass.
 */
public abstract class x_2 extends WebView {
    /** Intent extra keys for OpenUrlActivity: the url to open and the secondary-view flag. */
    public static final String c = "url";
    public static final String d = "secondary";

    /** Gives the context that new views and activities are made from. */
    public interface ContextSource {
        Context a();
    }

    /** Hears about controller load errors and loss of the web view. */
    public interface ControllerListener {
        void onLoadError(String message);

        void onWebViewFailed(String message);
    }

    /** Hears that the shown ad unit should close. */
    public interface CloseListener {
        void onCloseRequested();
    }

    public String g = x_2.class.getSimpleName();
    /** Close button hit area in dp, and its corner ("top-right", "top-left", ...). */
    public int r;
    public int s;
    public String t;
    public boolean p;
    public CountDownTimer q;
    /** Custom view shown by the chrome client, its holder and its callback. */
    public View v;
    public FrameLayout w;
    public WebChromeClient.CustomViewCallback x;
    public ContextSource t0 = this::getContext;
    /** Folder of the controller's local files (mraid.js). */
    public String G;
    public ControllerListener U;
    public PendingRequest o;
    public CloseListener u0;

    protected x_2(Context context) {
        super(context);
        w = new FrameLayout(context);
        w.setVisibility(View.GONE);
    }

    public static String m(String function) {
        return function + "();";
    }

    public void b(String script) {
        evaluateJavascript(script, null);
    }

    public void e(String function) {
        b(m(function));
    }

    public void l(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public abstract boolean f(String url);

    public abstract void h();

    public abstract boolean h(String adUnit);

    public abstract void closeAdUnit(d_2.e_2 adUnit, String location);
}
