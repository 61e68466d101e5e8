/*
 * Reacts to the WebView finishing a page load by marking the activity active, storing the loaded
 * URL as its placement, and sending one page-load-finish analytics event. The activity's isActive
 * flag is checked and set here, and the tracker comes from the static TrackerHolder; when no
 * tracker is held, the event is skipped.
 */
package app.webview.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.lockscreen.LockscreenAnalytics;
import app.news.feed.ui.navigation.NavigationHelper;
import app.webview.event.PageLoadFinishEvent;
import app.webview.navigation.NavigationTracker;
import app.webview.navigation.TrackerHolder;

import com.fenrozo.webview.model.WebViewContentItem;
import com.fenrozo.webview.view.WebViewActivity;

/**
 * The WebViewClient to send the WebView page load finished events
 */
public final class PageFinishedClient extends WebViewClient {
    public final WebViewActivity activity;

    public PageFinishedClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        WebViewActivity webViewActivity = activity;
        // Only the first finished page load is recorded
        if (!webViewActivity.isActive) {
            // Set before tracking, so each later onPageFinished on this activity skips the block
            // and placement keeps the first loaded URL.
            webViewActivity.isActive = true;
            webViewActivity.placement = url;

            // When this is null the flag and placement are still set, so the first load of this
            // activity is never tracked afterwards.
            NavigationTracker tracker = TrackerHolder.tracker;
            if (null != tracker) {
                WebViewContentItem item = webViewActivity.webViewContentItem;
                // Assumes the held tracker is a LockscreenAnalytics. Any other tracker makes this
                // cast throw ClassCastException.
                LockscreenAnalytics analyticsTracker = (LockscreenAnalytics) tracker;
                NavigationHelper params = analyticsTracker.analyticsDataProvider;
                // screen is fixed to "WebView"; path and host come from the provider's URL parser
                // and are null for a null url, so the parser never sees null. The activity's
                // content item must be non-null, since its fields are read directly.
                analyticsTracker.trackEvent(new PageLoadFinishEvent(
                        params.connectionType(),
                        "WebView",
                        item.id,
                        item.title,
                        item.publisher,
                        item.source,
                        url != null
                                ? params.urlParser.getPath(url)
                                : null,
                        url != null
                                ? params.urlParser.getHost(url)
                                : null,
                        params.categoryId(item),
                        params.deviceState.isDeviceLocked()
                ));
            }
        }
    }
}
