package sdk.tasks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.utils.Logger;

/**
 * The Class OpenUrlWebViewClient.
 * Opens every url the web view tries to load in a new OpenUrlActivity.
 */
public final class OpenUrlWebViewClient extends WebViewClient {

    public final x_2 controller;

    public OpenUrlWebViewClient(final x_2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        // open the url in OpenUrlActivity instead of this web view
        Context context = controller.t0.a();
        Intent intent = new Intent(context, OpenUrlActivity.class);
        intent.putExtra(x_2.c, url);
        intent.putExtra(x_2.d, false);
        context.startActivity(intent);
        // Returning true cancels the load in this WebView, so the url is shown only in the new
        // activity.
        return true;
    }

    /**
     * The system calls this only from API 26. Returning true marks the renderer loss as handled,
     * so the app process keeps running.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail details) {
        Logger.e(controller.g, "Chromium process crashed - detail.didCrash(): " + details.didCrash());
        return true;
    }
}
