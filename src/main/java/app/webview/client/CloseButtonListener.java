/*
 * Handles a click on the WebView screen's close button by sending a CLOSE_BUTTON tracking event
 * for the activity and then finishing that activity.
 */
package app.webview.client;

import android.view.View;

import com.fenrozo.webview.view.WebViewActivity;

import app.webview.navigation.NavigationButton;

/**
 * The listener to click the close button
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public CloseButtonListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity webViewActivity = activity;
        WebViewActivity.trackEvent(webViewActivity, NavigationButton.CLOSE_BUTTON);
        webViewActivity.finish();
    }
}
