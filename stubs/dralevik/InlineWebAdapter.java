// Stand-in for the Verizon Ads SDK's InlineWebAdapter: an inline HTML ad (the ad request's response)
// in an MRAID web view whose web controller tracks the expanded state.
package dralevik;

import android.content.Context;
import android.view.View;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import h.n.a.mraid.MraidWebView;
import h.n.a.webcontroller.WebController;

public class InlineWebAdapter implements AdController, MraidWebView.Listener, WebController.Listener {
    public final Context context;
    public final AdSize adSize;
    public final WebController webController;
    public AdRequest adRequest;
    public MraidWebView webView;
    public Listener listener;
    public boolean resized;

    public InlineWebAdapter(Context context, AdSize adSize) {
        this.context = context;
        this.adSize = adSize;
        this.webController = new WebController(null, null, this);
    }

    @Override
    public AdError loadAd(AdContent adContent, AdRequest adRequest) {
        this.adRequest = adRequest;
        if (adRequest == null || adRequest.adResponse == null) {
            return new AdError(InlineWebAdapter.class.getName(), "Ad content was null.", -1);
        }
        webView = new MraidWebView(context, this);
        webView.load(adRequest.adResponse, "https://ads.verizon.com/", new MraidWebView.ResultCallback() {
            @Override
            public void onResult(AdError error) {
                if (error != null) onError(error);
            }
        });
        return null;
    }

    @Override
    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Override
    public boolean isExpanded() {
        return webController.isExpanded();
    }

    @Override
    public boolean isResized() {
        return resized;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public AdSize getAdSize() {
        return adSize;
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void release() {
        if (webView != null) webView.destroy();
        webView = null;
    }

    @Override
    public void onError(AdError error) {
        if (listener != null) listener.onError(error);
    }

    @Override
    public void onLinkClicked(MraidWebView view) {
        onClicked();
    }

    @Override
    public void onClicked() {
        if (listener != null) listener.onClicked();
    }

    @Override
    public void onExpanded() {
    }
}
