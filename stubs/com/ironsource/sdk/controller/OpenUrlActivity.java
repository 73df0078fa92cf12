package com.ironsource.sdk.controller;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Stand-in for ironSource's activity that opens a url: shows the url from extra {@link x_2#c} in a web view. */
public class OpenUrlActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(x_2.c);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
