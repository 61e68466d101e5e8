// Stand-in for the Verizon Ads SDK's VASAdsWebView (MRAID web view): loads ad HTML under a base URL with
// MraidWebViewClient, and reports errors and link clicks to its listener.
package h.n.a.mraid;

import android.content.Context;
import android.webkit.WebView;

import ads.sdk.component.AdError;
import ads.sdk.component.threading.MainThread;

public class MraidWebView extends WebView {
    public interface Listener {
        void onError(AdError error);

        void onLinkClicked(MraidWebView view);
    }

    public interface ResultCallback {
        void onResult(AdError error);
    }

    public final Listener listener;
    public String baseUrl;

    public MraidWebView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        setWebViewClient(new MraidWebViewClient());
        getSettings().setJavaScriptEnabled(true);
    }

    public void load(String html, String baseUrl, final ResultCallback callback) {
        this.baseUrl = baseUrl;
        if (html == null) {
            callback.onResult(new AdError(MraidWebView.class.getName(), "Ad content was null.", -1));
            return;
        }
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null);
            }
        });
    }

    public void callJs(String function, Object... args) {
        StringBuilder js = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) js.append(',');
            js.append(args[i] instanceof String ? "'" + args[i] + "'" : String.valueOf(args[i]));
        }
        evaluateJavascript(js.append(')').toString(), null);
    }
}
