/*
 * Serves the bundled mraid.js to an ad page and decides where its navigations go, wrapping an
 * optional delegate WebViewClient. Requests whose URL starts with baseUrl are answered locally:
 * the first one naming mraid.js per page gets the script from resources and the rest get an empty
 * script, while navigations to baseUrl are swallowed. Other requests and most callbacks go to the
 * delegate when set; without one, link clicks open through an ACTION_VIEW intent in
 * interceptRequest, which MraidBridge.open also calls. requestedMraid is shared between the
 * page-start and intercept callbacks.
 */
package app.resources;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nimbus.sdk.NimbusLog;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Locale;

import static android.content.Intent.ACTION_VIEW;

public class MraidWebViewClient extends WebViewClient {

    /**
     * Set once the script is served and cleared in onPageStarted, so each page load gets mraid.js
     * at most once.
     */
    public boolean requestedMraid = false;

    /**
     * Optional client that receives the callbacks not handled here; when null the WebViewClient
     * defaults or the fallbacks below apply.
     */
    public WebViewClient delegate;

    public static final String TEXT_JAVASCRIPT = "text/javascript";
    public static final String MRAID_JS = "mraid.js";
    /**
     * Prefix of URLs answered locally; it is compared with a lowercased URL, so it needs to be
     * lowercase to match.
     */
    public final String baseUrl;

    public MraidWebViewClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static boolean shouldHandleUrl(String url, String baseUrl) {
        // Lowercases with the default locale; a null URL never matches.
        return url != null && url.toLowerCase().startsWith(baseUrl);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    public boolean interceptRequest(WebView view, Uri url) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the view's context need not be an Activity.
        PackageManager pm = view.getContext().getPackageManager();
        Intent intent = new Intent(ACTION_VIEW).setData(url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null from resolveActivity is not taken as final: the start is still tried and only
        // ActivityNotFoundException becomes false. Other exceptions from startActivity reach the
        // caller.
        if (intent.resolveActivity(pm) != null) {
            view.getContext().startActivity(intent);
            return true;
        } else {
            try {
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ignored) {
                return false;
            }
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Resetting here lets a reloaded or new page receive mraid.js again.
        requestedMraid = false;
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Errors are logged at warning level before the delegate sees them.
        NimbusLog.log(Log.WARN, description + " : " + failingUrl);
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        NimbusLog.log(Log.WARN, error.getDescription() + " (" + request.getMethod() + ") : " + request.getUrl().toString());
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        NimbusLog.log(Log.WARN, errorResponse.getReasonPhrase() + " (" + request.getMethod() + ") : " + request.getUrl().toString());
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // Without a delegate, malware hits go back to safety and other threats show the warning
        // page, both with reporting allowed.
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
        } else {
            if (threatType == SAFE_BROWSING_THREAT_MALWARE) {
                callback.backToSafety(true);
            } else {
                callback.showInterstitial(true);
            }
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        } else {
            // Only key events not forwarded to a delegate reach the default handling.
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (shouldHandleUrl(url, baseUrl)) {
            // The whole URL is matched case-insensitively, so any path containing mraid.js
            // qualifies, e.g. the first request to baseUrl plus "js/MRAID.js" gets the script.
            if (!requestedMraid && url.toLowerCase(Locale.US).contains(MRAID_JS)) {
                requestedMraid = true;
                // The declared charset and getBytes both use the platform default, so the bytes
                // decode as they were encoded.
                return new WebResourceResponse(TEXT_JAVASCRIPT, Charset.defaultCharset().name(),
                        new ByteArrayInputStream(view.getResources().getString(StringResources.nimbus_mraid_js).getBytes()));
            } else {
                // Later or non-mraid requests under baseUrl get an empty script so they never
                // reach the network.
                return new WebResourceResponse(TEXT_JAVASCRIPT, Charset.defaultCharset().name(), new ByteArrayInputStream("".getBytes()));
            }
        } else if (delegate != null) {
            return delegate.shouldInterceptRequest(view, url);
        }
        // null lets the WebView load the request itself.
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (shouldHandleUrl(url, baseUrl)) {
            if (!requestedMraid && url.toLowerCase(Locale.US).contains(MRAID_JS)) {
                requestedMraid = true;
                return new WebResourceResponse(TEXT_JAVASCRIPT, Charset.defaultCharset().name(),
                        new ByteArrayInputStream(view.getResources().getString(StringResources.nimbus_mraid_js).getBytes()));
            } else {
                return new WebResourceResponse(TEXT_JAVASCRIPT, Charset.defaultCharset().name(),
                        new ByteArrayInputStream("".getBytes()));
            }
        } else if (delegate != null) {
            return delegate.shouldInterceptRequest(view, request);
        } else {
            return null;
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Without a delegate, key events stay with the WebView.
        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event) : false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (shouldHandleUrl(url, baseUrl)) {
            // Navigations to baseUrl are cancelled and never loaded.
            return true;
        }
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(view, url);
        }
        // Without a delegate the link is handed to another app; when none can take it, false lets
        // the WebView load it itself.
        return interceptRequest(view, Uri.parse(url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (shouldHandleUrl(request.getUrl().toString(), baseUrl)) {
            return true;
        }

        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(view, request);
        }

        // Same fallback as the string variant, using the request's Uri directly.
        return interceptRequest(view, request.getUrl());
    }
}
