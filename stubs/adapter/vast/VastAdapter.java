// Stand-in for the Verizon Ads SDK's InterstitialVASTAdapter: loads a VAST ad (its XML is the ad
// request's response) into a player host, and shows it in VASTActivity through VastShowRunnable.
package adapter.vast;

import android.content.Context;

import ad.overlay.view.VastModel;
import ad.overlay.view.VastPlayerHost;
import adapter.placement.AdInstance;
import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import ads.sdk.component.Logger;
import com.verizon.ads.interstitialvastadapter.VASTActivity;

public class VastAdapter implements AdInstance {
    public static final Logger logger = new Logger(VastAdapter.class.getSimpleName());

    public enum VastState { DEFAULT, LOADING, LOADED, SHOWING, SHOWN, ERROR, RELEASED }

    public volatile VastState state = VastState.DEFAULT;
    public VastPlayerHost host;
    public VastModel model;
    public ShowOptions listener;
    public Context context;
    public AdRequest adRequest;

    @Override
    public synchronized AdError loadAd(AdContent adContent, AdRequest adRequest) {
        this.adRequest = adRequest;
        if (adRequest == null || adRequest.adResponse == null) {
            state = VastState.ERROR;
            return new AdError(VastAdapter.class.getName(), "Ad content was null.", -1);
        }
        try {
            model = VastModel.parse(adRequest.adResponse);
        } catch (Exception e) {
            state = VastState.ERROR;
            return new AdError(VastAdapter.class.getName(), "Error parsing VAST: " + e.getMessage(), -1);
        }
        state = VastState.LOADING;
        return null;
    }

    /**
     * The timeout is ignored and no media is fetched. Success only requires the earlier parse to
     * have left the state at LOADING, and it is reported at once as onFailure(null). The SDK's
     * VAST adapter bounds this load by the timeout.
     */
    @Override
    public synchronized void loadAd(Context ctx, int timeout, AdListener2 l) {
        if (state != VastState.LOADING) {
            l.onFailure(new AdError(VastAdapter.class.getName(), "Adapter not in the loading state.", -1));
            return;
        }
        context = ctx;
        host = new VastPlayerHost(ctx, model, this);
        state = VastState.LOADED;
        l.onFailure(null);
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
    public synchronized void show() {
        if (state != VastState.LOADED) {
            logger.w("Show failed; adapter not loaded.");
            return;
        }
        state = VastState.SHOWING;
        VASTActivity.launch(context, this);
    }

    @Override
    public synchronized void release() {
        state = VastState.RELEASED;
        if (host != null) {
            host.release();
            host = null;
        }
    }

    @Override
    public void destroy() {
        release();
    }
}
