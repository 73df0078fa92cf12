/*
 * Web view client for the controller page that serves mraid.js from a local folder and lets the
 * controller claim urls. It reports finished pages, load errors and a lost renderer back to the
 * controller. When the renderer is lost, a pending request in controller.o becomes an
 * AdUnitCloseTask if controller.h accepts its ad unit, and that task is passed to controller.l.
 */
package sdk.tasks;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.g.d_2.e_2;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

public final class ControllerWebViewClient extends WebViewClient {

    public final x_2 controller;

    public ControllerWebViewClient(final x_2 controller) {
        this.controller = controller;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse resourceResponse = null;
        Logger.i("shouldInterceptRequest", url);

        // Requests for mraid.js are answered from the controller's local copy, if it exists
        try {
            URL mUrl = new URL(url);
            // getFile covers path and query, so a path like /js/mraid.js?v=2 is answered from the
            // file G plus separator plus mraid.js.
            if (mUrl.getFile().contains("mraid.js")) {

                String mraidFilePath = controller.G +
                        File.separator + "mraid.js";

                File mraidFile = new File(mraidFilePath);

                try {
                    // The stream is handed to the WebView. A missing file leaves the response
                    // null, and the request falls through to default handling below.
                    resourceResponse = new WebResourceResponse("text/javascript",
                            "UTF-8",
                            new FileInputStream(mraidFile));

                } catch (FileNotFoundException e) {
                }

            }

        } catch (MalformedURLException e) {

        }

        // Reached alike for other urls, missing local files and malformed urls.
        if (resourceResponse == null) {
            resourceResponse = super.shouldInterceptRequest(view, url);
        }

        return resourceResponse;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.i("onPageStarted", url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.i("onPageFinished", url);
        String controllerLoadedMsg;

        // Urls containing adUnit or index.html both send the same pageFinished message from x_2.m
        // to controller.b. Other urls send nothing.
        if (url.contains("adUnit")) {
            controllerLoadedMsg = x_2.m("pageFinished");
            controller.b(controllerLoadedMsg);
        } else if (url.contains("index.html")) {
            controllerLoadedMsg = x_2.m("pageFinished");
            controller.b(controllerLoadedMsg);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.i("onReceivedError", failingUrl + " " + description);
        // Only errors on the controller html page are reported, and only while controller.U is
        // set.
        if (failingUrl.contains("mobileController.html") && controller.U != null) {
            controller.U.onLoadError("controller html - web-view receivedError on loading - " + description + " (errorCode: " + errorCode + ")");
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.i("shouldOverrideUrlLoading", url);
        try {
            // When controller.f claims the url, controller.h runs and the page is not loaded. An
            // exception from either call is printed, and default loading follows.
            if (controller.f(url)) {
                controller.h();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail details) {
        Log.e(controller.g, "Chromium process crashed - detail.didCrash(): " + details.didCrash());

        String msg = details.didCrash() ? "Render process was observed to crash" : "Render process was killed by the system";

        if (controller.U != null) {
            controller.U.onWebViewFailed(msg);
        }

        if (controller.o != null) {
            if (controller.u0 != null) {
                controller.u0.onCloseRequested();
            }
            final PendingRequest pendingRequest = controller.o;
            final e_2 adUnit = pendingRequest.adUnit;
            final String location = pendingRequest.location;
            // The ad unit's toString is checked by h, and the close task is queued only when h
            // returns true.
            if (controller.h(adUnit.toString())) {
                final AdUnitCloseTask adUnitCloseTask = new AdUnitCloseTask();
                adUnitCloseTask.controller = controller;
                adUnitCloseTask.adUnit = adUnit;
                adUnitCloseTask.location = location;
                controller.l(adUnitCloseTask);
            }
        }
        // Returning true tells the system the app handled the lost renderer, so the app process is
        // not killed with it.
        return true;
    }
}
