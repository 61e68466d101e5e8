// Part of the stand-in for the Nimbus SDK's render layer (not served): renders a "static" (HTML)
// response inline in a web view, with MraidWebViewClient serving mraid.js and MraidBridge as the
// page's "Nimbus" script interface. Started by Nimbus as a module, it installs itself as the inline
// renderer of "static" responses.
package ad.render;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adsbynimbus.render.web.NimbusWebView;

import app.events.AdModule;
import app.events.Threads;
import app.events.TrackerTask;
import app.network.BidResponse;
import app.resources.MraidBridge;
import app.resources.MraidWebViewClient;
import nimbus.sdk.NimbusException;
import nimbus.sdk.render.RendererRegistry;

public final class WebAdRenderer implements AdRenderer, AdModule {
    /** Pages load under this address; MraidWebViewClient answers it locally, nothing is fetched. */
    public static final String BASE_URL = "https://local.adsbynimbus.com/";

    @Override
    public void init() {
        RendererRegistry.inline.put("static", this);
    }

    @Override
    public <T extends Listener & NimbusException.ErrorListener> void render(BidResponse ad, ViewGroup container, T listener) {
        NimbusWebView webView = new NimbusWebView(container.getContext());
        MraidBridge bridge = new MraidBridge(webView);
        WebController controller = new WebController(ad, webView, bridge);
        bridge.placementType = MraidBridge.PLACEMENT_INLINE;
        bridge.setWebViewClient(controller.client);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(bridge, "Nimbus");
        webView.setWebViewClient(controller.client);
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadDataWithBaseURL(BASE_URL, ad.markup, "text/html", "UTF-8", null);
        listener.onAdRendered(controller);
    }

    /**
     * Reports LOADED and IMPRESSION when first started and CLICKED on each click, firing trackers; tells
     * the page it is fully exposed while started and hidden while stopped.
     */
    public static final class WebController extends AdController {
        public final BidResponse ad;
        public final WebView webView;
        public final MraidWebViewClient client;
        public final MraidBridge bridge;
        public boolean shown;

        WebController(BidResponse ad, WebView webView, MraidBridge bridge) {
            this.ad = ad;
            this.webView = webView;
            this.bridge = bridge;
            this.client = new MraidWebViewClient(BASE_URL) {
                @Override
                public boolean interceptRequest(WebView view, Uri url) {
                    Threads.executor.submit(new TrackerTask(WebController.this.ad, AdEvent.CLICKED));
                    dispatchEvent(AdEvent.CLICKED);
                    return super.interceptRequest(view, url);
                }
            };
        }

        @Override
        public void start() {
            webView.onResume();
            bridge.onExposureChange(100, new Rect(0, 0, webView.getWidth(), webView.getHeight()));
            if (!shown) {
                shown = true;
                dispatchEvent(AdEvent.LOADED);
                Threads.executor.submit(new TrackerTask(ad, AdEvent.IMPRESSION));
                dispatchEvent(AdEvent.IMPRESSION);
            }
        }

        @Override
        public void stop() {
            webView.onPause();
            bridge.onExposureChange(0, new Rect());
        }

        @Override
        public void destroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            dispatchEvent(AdEvent.DESTROYED);
            listeners.clear();
        }
    }
}
