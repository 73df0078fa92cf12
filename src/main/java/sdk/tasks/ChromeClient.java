/*
 * The show and hide callbacks share the controller's fields v, w and x. Showing a custom view
 * hides the controller, stores the view and its callback, and reveals container w. Hiding undoes
 * those steps. Windows opened by page script reuse this client, and their navigation goes through
 * OpenUrlWebViewClient.
 */
package sdk.tasks;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.utils.Logger;

/**
 * The Class ChromeClient.
 * Chrome client of the controller's web view: logs console messages, handles
 * window.open() calls from JS and shows or hides custom views.
 */
public final class ChromeClient extends WebChromeClient {
    /**
     * Controller instance.
     */
    public final x_2 controller;

    /**
     * Constructor
     *
     * @param controller Controller instance
     */
    public ChromeClient(final x_2 controller) {
        this.controller = controller;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.webkit.WebChromeClient#onConsoleMessage(android.webkit.
     * ConsoleMessage)
     */
    @Override
    public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {

        final StringBuilder buffer = new StringBuilder().append(consoleMessage.message()).append(" -- From line ")
                .append(consoleMessage.lineNumber()).append(" of ").append(consoleMessage.sourceId());

        Logger.i("MyApplication", buffer.toString());
        // Returning true marks the message as handled by this client.
        return true;
    }

    //Called when the page asks for a new window (window.open); the new window gets its own WebView
    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
        final WebView newWebView = new WebView(view.getContext());
        // Reusing this client means window.open calls and custom views inside the popup are
        // handled the same way.
        newWebView.setWebChromeClient(this);
        newWebView.setWebViewClient(new OpenUrlWebViewClient(controller));
        // The new WebView must be placed on the transport carried in resultMsg.obj, and the
        // message must be sent, or the opening page gets no window.
        final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        Logger.i("onCreateWindow", "onCreateWindow");
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Logger.i("Test", "onShowCustomView");
        // The controller is hidden before the check, so it also goes GONE when the new view is
        // refused.
        controller.setVisibility(View.GONE);
        if (controller.v != null) {
            Logger.i("Test", "mCustomView != null");
            // Only one custom view is kept, so a second request is refused at once through its own
            // callback.
            callback.onCustomViewHidden();
            return;
        }
        Logger.i("Test", "mCustomView == null");

        controller.w.addView(view);
        // A non-null v marks a custom view as shown, and onHideCustomView relies on that.
        controller.v = view;
        controller.x = callback;
        controller.w.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        Logger.i("Test", "onHideCustomView");
        // With no stored view there is nothing to undo.
        if (controller.v == null)
            return;
        else {
            controller.v.setVisibility(View.GONE);
            controller.w.removeView(controller.v);
            controller.v = null;
            controller.w.setVisibility(View.GONE);
            // x is the callback saved in onShowCustomView, and it is told after v has been
            // cleared.
            controller.x.onCustomViewHidden();
            // Show the content view.
            controller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An empty full-size frame, built on the context from t0.a(), is shown while video loads.
        FrameLayout frame = new FrameLayout(controller.t0.a());
        frame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frame;
    }
}
