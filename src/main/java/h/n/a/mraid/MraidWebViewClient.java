/*
 * Handles WebView callbacks for the ad web view. Load errors go to the view's listener as an
 * AdError. A crashed renderer gets its view detached and destroyed. Navigations in an MraidWebView
 * are always consumed rather than loaded, and only some of them notify the listener. Web views of
 * other types get no listener calls and fall back to default navigation.
 */
package h.n.a.mraid;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.sdk.component.AdError;
import ads.sdk.component.support.utils.UrlHandler;

public class MraidWebViewClient extends WebViewClient {

    public static final String TAG = MraidWebViewClient.class.getSimpleName();

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        if (view instanceof MraidWebView) {
            MraidWebView _view = (MraidWebView)view;
            String errorMessage = String.format("WebView error code: %d, description: %s, failing url: %s", errorCode, description, failingUrl);
            // The WebView error code appears only in the message text; the AdError itself always
            // carries -1.
            _view.listener.onError(new AdError(TAG, errorMessage, -1));
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        super.onRenderProcessGone(view, detail);
        // Returning true tells the platform the crash was handled so the app keeps running; the
        // view is destroyed only when it had a ViewGroup parent to be removed from.
        if(view != null) {
            ViewParent parent = view.getParent();
            if(parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
                view.destroy();
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (view instanceof MraidWebView) {
            MraidWebView _view = (MraidWebView) view;
            boolean prevent = false;
            // Same-page links such as baseUrl + "?id=2" or baseUrl + "#top" are blocked without
            // telling the listener; an empty baseUrl disables this check.
            if (!TextUtils.isEmpty(_view.baseUrl) && (url.startsWith(_view.baseUrl + "?") || url.startsWith(_view.baseUrl + "#"))) {
                prevent = true;
            }
            if(prevent) {
                return true;
            } else {
                if(UrlHandler.shouldHandle(view.getContext(), url)) {
                    _view.listener.onLinkClicked(_view);
                }
                // Every other URL is also kept out of the web view; the listener hears only of
                // links that UrlHandler reports it can handle.
                return true;
            }
        } else {
            return false;
        }
    }
}
