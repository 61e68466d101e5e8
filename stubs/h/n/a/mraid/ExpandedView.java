// Stand-in for the Verizon Ads SDK's MRAID expanded web view and its JS bridge: the bridge handle
// that reports position and size, the volume state it reports, and the task that measures the view.
package h.n.a.mraid;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.component.AdError;
import ads.sdk.component.Logger;
import ads.sdk.component.threading.MainThread;
import h.n.a.webcontroller.WebController;

public class ExpandedView extends MraidWebView {
    public static final Logger BridgeLogger = new Logger("MRAIDBridge");

    public interface WebViewListener extends MraidWebView.Listener {
        void onExpanded();
    }

    public interface BridgeListener {
    }

    public static class BridgeHandle implements BridgeListener {
        public final ExpandedView expandedView;
        public boolean ready;
        public boolean positionOnly;
        public boolean positionSent;
        public boolean hasSize;

        public BridgeHandle(ExpandedView expandedView) {
            this.expandedView = expandedView;
        }

        public JSONObject getPosition() {
            JSONObject position = new JSONObject();
            float density = expandedView.getResources().getDisplayMetrics().density;
            int[] location = new int[2];
            expandedView.getLocationOnScreen(location);
            try {
                position.put("x", (int) (location[0] / density));
                position.put("y", (int) (location[1] / density));
                position.put("width", (int) (expandedView.getWidth() / density));
                position.put("height", (int) (expandedView.getHeight() / density));
            } catch (JSONException e) {
                BridgeLogger.error("Error creating position json", e);
            }
            return position;
        }

        public void updateSize() {
            expandedView.callJs("MmJsBridge.mraid.setSize", getPosition().toString());
        }
    }

    public static class VolumeState {
        public BridgeListener listener;
        public int maxVolume;
    }

    /** Measures the view for its bridge handle and hands the result to a PositionUpdater. */
    public static class AsyncTaskRunner {
        public final BridgeHandle handle;

        public AsyncTaskRunner(Context context, BridgeHandle handle) {
            this.handle = handle;
        }

        public void execute() {
            MainThread.handler.post(new PositionUpdater(handle));
        }
    }

    public final WebController controller;
    public final BridgeHandle bridge = new BridgeHandle(this);
    public AsyncTaskRunner asyncTask;

    public ExpandedView(Context context, WebController controller) {
        super(context, controller);
        this.controller = controller;
    }

    /** The bridge is ready once the content has loaded; each size change then re-measures the view. */
    @Override
    public void load(String html, String baseUrl, final ResultCallback callback) {
        super.load(html, baseUrl, new ResultCallback() {
            @Override
            public void onResult(AdError error) {
                bridge.ready = error == null;
                callback.onResult(error);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new DeferredTaskRunner(bridge));
    }

    public WebViewListener getWebViewListener() {
        return (WebViewListener) listener;
    }

    public void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        destroy();
    }
}
