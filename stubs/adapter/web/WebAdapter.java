// Stand-in for the Verizon Ads SDK's InterstitialWebAdapter: loads the ad's HTML (the ad request's
// response) into an MRAID web view shown in WebViewActivity through WebShowRunnable.
package adapter.web;

import android.content.Context;

import adapter.placement.AdInstance;
import adapter.placement.PlacementAd;
import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import ads.sdk.component.Logger;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import h.n.a.mraid.MraidWebView;

public class WebAdapter implements AdInstance, MraidWebView.Listener {
    public static final Logger logger = new Logger(WebAdapter.class.getSimpleName());

    public enum WebState { DEFAULT, LOADED, SHOWING, SHOWN, ERROR, RELEASED }

    public volatile WebState state = WebState.DEFAULT;
    public ShowOptions listener;
    public Context context;
    public AdRequest adRequest;
    public String baseUrl = "https://ads.verizon.com/";
    public MraidWebView webView;

    @Override
    public AdError loadAd(AdContent adContent, AdRequest adRequest) {
        this.adRequest = adRequest;
        if (adRequest == null || adRequest.adResponse == null) {
            state = WebState.ERROR;
            return new AdError(WebAdapter.class.getName(), "Ad content was null.", -1);
        }
        return null;
    }

    /**
     * The timeout is ignored and nothing is loaded here; the state becomes LOADED whenever an ad
     * request was set. The HTML goes into a web view only later, in createWebView, so a load error
     * surfaces through onError during showing, not through this listener. The SDK's web adapter
     * loads the content within this call and fails it on timeout.
     */
    @Override
    public void loadAd(Context ctx, int timeout, AdListener2 l) {
        context = ctx;
        state = adRequest == null ? WebState.ERROR : WebState.LOADED;
        l.onFailure(state == WebState.LOADED ? null
                : new AdError(WebAdapter.class.getName(), "No ad content to load.", -1));
    }

    /** Makes the ad's web view for the activity that shows it. */
    public MraidWebView createWebView(Context activityContext) {
        webView = new MraidWebView(activityContext, this);
        webView.load(adRequest.adResponse, baseUrl, new MraidWebView.ResultCallback() {
            @Override
            public void onResult(AdError error) {
                if (error != null) onError(error);
            }
        });
        return webView;
    }

    @Override
    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Override
    public void setOptions(ShowOptions options) {
        listener = options;
    }

    @Override
    public void setContext(Context ctx) {
        context = ctx;
    }

    @Override
    public void show() {
        if (state != WebState.LOADED) {
            logger.w("Show failed; adapter not loaded.");
            return;
        }
        state = WebState.SHOWING;
        WebViewActivity.launch(context, this);
    }

    @Override
    public void onError(AdError error) {
        if (listener instanceof PlacementAd.ShowCallback) ((PlacementAd.ShowCallback) listener).onError(error);
    }

    @Override
    public void onLinkClicked(MraidWebView view) {
        if (listener instanceof PlacementAd.ShowCallback) {
            ((PlacementAd.ShowCallback) listener).onClicked();
        }
    }

    @Override
    public void release() {
        state = WebState.RELEASED;
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void destroy() {
        release();
    }
}
