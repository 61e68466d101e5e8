// Stand-in for the Verizon Ads SDK's NativeAd placement: the host hands it the ad content (whose
// adapter is a NativeAdapter); it loads and prepares the adapter, starts the expiration timer, renders
// into the app's container view, and reports through ClickTask, ImpressionTask, LeaveAppTask and
// ErrorTask.
package app.quanelix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Map;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import ads.sdk.component.Logger;
import ads.sdk.component.Releasable;
import ads.sdk.component.nativead.VerizonNativeAd;

public class NativeAd {
    public static final Logger logger = new Logger(NativeAd.class.getSimpleName());
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public interface NativeAdListener {
        void onLoaded(NativeAd ad);

        void onClicked(NativeAd ad, Releasable component);

        void onAdLeftApplication(NativeAd ad);

        void onError(NativeAd ad, AdError error);

        void onEvent(NativeAd ad, String placementId, String eventName, Map data);
    }

    /** Hears the adapter and the ad component, and reports to the ad's listener. */
    public static class AdHolder implements NativeAdapter.Listener, VerizonNativeAd.EventListener {
        public final NativeAd ad;

        public AdHolder(NativeAd ad) {
            this.ad = ad;
        }

        @Override
        public void adPrepared() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ad.listener != null && !ad.released) ad.listener.onLoaded(ad);
                }
            });
        }

        @Override
        public void onEvent(String eventName, Map<String, Object> data) {
            handler.post(new ImpressionTask(this, ad.placementId, eventName, data));
        }

        public void onClicked(Releasable component) {
            handler.post(new ClickTask(this, component));
        }

        public void onAdLeftApplication() {
            handler.post(new LeaveAppTask(this));
        }
    }

    public final Context context;
    public final String placementId;
    public final AdHolder holder = new AdHolder(this);
    public NativeAdListener listener;
    public volatile AdContent content;
    public volatile boolean released;
    public volatile boolean expired;
    public Runnable expirationTask;

    public NativeAd(Context context, String placementId, NativeAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Hands the content to its adapter; the ad expires at expirationTime. */
    public void load(AdContent adContent, AdRequest request, long expirationTime) {
        NativeAdapter adapter = (NativeAdapter) adContent.adAdapter;
        AdError error = adapter.loadAd(adContent, request);
        if (error != null) {
            handler.post(new ErrorTask(this, error));
            return;
        }
        content = adContent;
        adapter.setListener(holder);
        Releasable component = adapter.getComponents().parent;
        if (component instanceof VerizonNativeAd) ((VerizonNativeAd) component).eventListener = holder;
        handler.post(new ExpirationTimer(this, expirationTime));
        adapter.prepare();
    }

    public NativeAdapter getAdapter() {
        AdContent adContent = content;
        return adContent == null ? null : (NativeAdapter) adContent.adAdapter;
    }

    public boolean registerContainerView(ViewGroup container) {
        NativeAdapter adapter = getAdapter();
        if (released || expired || adapter == null) {
            handler.post(new ErrorTask(this, new AdError(NativeAd.class.getName(),
                    "Ad is not loaded or has expired: " + placementId, -1)));
            return false;
        }
        if (expirationTask != null) {
            handler.removeCallbacks(expirationTask);
            expirationTask = null;
        }
        return adapter.renderInto(container);
    }

    public Releasable getComponent(String componentId) {
        NativeAdapter adapter = getAdapter();
        return adapter == null ? null : adapter.createComponent(adapter.getComponents(), componentId);
    }

    public void destroy() {
        if (expirationTask != null) handler.removeCallbacks(expirationTask);
        expirationTask = null;
        NativeAdapter adapter = getAdapter();
        if (adapter != null) adapter.release();
        released = true;
        content = null;
    }
}
