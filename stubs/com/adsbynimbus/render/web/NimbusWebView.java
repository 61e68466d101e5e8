// Stand-in for the Nimbus SDK's NimbusWebView (not served): the web view inline ads render in, and
// its helper that runs script in a web view.
package com.adsbynimbus.render.web;

import android.content.Context;
import android.webkit.WebView;

public class NimbusWebView extends WebView {
    public NimbusWebView(Context context) {
        super(context);
    }

    /** Runs the script in the web view, if it is still there. */
    public static void a(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
