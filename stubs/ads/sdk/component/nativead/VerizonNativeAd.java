// Stand-in for the Verizon Ads SDK's VerizonNativeAd: the native ad component that
// ComponentRegistry makes for "verizon/nativeAd-v1" from the ad server's JSON
// ({"data": {...ad content...}, "impressionRule": {...}, "components": {id: {"type", "data"}}}).
// Its handler fetches (message 0) and prepares (message 3); its impression rule reports an
// "impression" event once the registered container view has been shown for the rule's duration.
package ads.sdk.component.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import ads.sdk.component.AdContent;
import ads.sdk.component.ComponentFactory;
import ads.sdk.component.Logger;
import ads.sdk.component.Releasable;

public class VerizonNativeAd extends VerizonNativeComponentBundle implements Releasable {
    public static final Logger LOG = new Logger(VerizonNativeAd.class.getSimpleName());

    public interface ComponentCallback {
        void onPrepared();
    }

    public interface FetchCallback {
        void onComplete(JSONObject assets, ads.sdk.component.AdError error);
    }

    /** Receives what the ad reports to its placement. */
    public interface EventListener {
        void onEvent(String eventName, Map<String, Object> data);
    }

    public static final class FetchRequest {
        public final boolean mainThreadOnly;
        public final int timeoutMs;
        public final FetchCallback callback;

        public FetchRequest(boolean mainThreadOnly, int timeoutMs, FetchCallback callback) {
            this.mainThreadOnly = mainThreadOnly;
            this.timeoutMs = timeoutMs;
            this.callback = callback;
        }
    }

    public static final class Factory implements ComponentFactory {
        @Override
        public Releasable create(Context context, JSONObject component, Object... args) {
            AdContent owner = args.length > 0 && args[0] instanceof AdContent ? (AdContent) args[0] : null;
            return new VerizonNativeAd(context, component, owner);
        }
    }

    public final AdContent owner;
    public final JSONObject componentInfo;
    public final JSONObject content;
    public ComponentCallback callback;
    public EventListener eventListener;
    public WeakReference<ViewGroup> containerViewRef;
    public JSONObject impressionRule;
    public boolean impressionFired;
    public h.h.a.a.b.d.b adSession;
    public h.h.a.a.b.d.a adEvents;
    public h.h.a.a.b.d.m.a mediaEvents;
    public boolean released;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                FetchRequest request = (FetchRequest) msg.obj;
                request.callback.onComplete(content, released
                        ? new ads.sdk.component.AdError(VerizonNativeAd.class.getName(), "Ad released", -1) : null);
            } else if (msg.what == 3) {
                if (callback != null) callback.onPrepared();
            }
        }
    };

    public VerizonNativeAd(Context context, JSONObject componentInfo, AdContent owner) {
        super(context, componentInfo.optJSONObject("components"));
        this.owner = owner;
        this.componentInfo = componentInfo;
        this.content = componentInfo.optJSONObject("data");
    }

    public boolean isVideo() {
        return content != null && content.has("video");
    }

    /**
     * Only logs in this stub: containerViewRef is never set, so no view is registered for the ad.
     */
    public void bindContainerView(ViewGroup viewGroup) {
        LOG.debug("Container view bound: " + viewGroup);
    }

    public boolean createImpressionRule(final ViewGroup viewGroup, JSONObject rule) {
        if (rule == null || !rule.has("type")) return false;
        impressionRule = rule;
        JSONObject data = rule.optJSONObject("data");
        long duration = data == null ? 0 : Math.max(data.optLong("duration", 0), 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!released && !impressionFired && viewGroup.isShown()) {
                    impressionFired = true;
                    if (eventListener != null) {
                        Map<String, Object> event = new HashMap<>();
                        event.put("rule", impressionRule.optString("type"));
                        eventListener.onEvent("impression", event);
                    }
                }
            }
        }, duration);
        return true;
    }

    public void notifyAdSessionStarted() {
        LOG.debug("OMSDK ad session started");
    }

    @Override
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        releaseComponents();
    }
}
