// Stand-in for the Verizon Ads SDK's WebController: the MRAID state of a web ad, its expanded view and
// the expanded content, and what the expanded view reports.
package h.n.a.webcontroller;

import ads.sdk.component.AdError;
import ads.sdk.component.Logger;
import ads.sdk.component.threading.MainThread;
import h.n.a.mraid.ExpandedView;
import h.n.a.mraid.MraidWebView;

public class WebController implements ExpandedView.WebViewListener {
    public static final Logger LOG = new Logger(WebController.class.getSimpleName());

    public interface Listener {
        void onExpanded();

        void onClicked();

        void onError(AdError error);
    }

    public final Listener listener;
    public String expandedContent;
    public String baseUrl;
    public ExpandedView expandedView;
    public volatile boolean closed;
    public String state = "default";

    public WebController(String expandedContent, String baseUrl, Listener listener) {
        this.expandedContent = expandedContent;
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    public void setState(String state) {
        this.state = state;
        if (expandedView != null) expandedView.callJs("MmJsBridge.mraid.setState", state);
    }

    public boolean isExpanded() {
        return "expanded".equals(state);
    }

    public void close() {
        MainThread.handler.post(new ShowLoadingSpinnerTask(this));
        MainThread.handler.post(new SetClosedFlagTask(this));
        state = "default";
    }

    @Override
    public void onExpanded() {
        if (listener != null) listener.onExpanded();
    }

    @Override
    public void onError(AdError error) {
        LOG.error(error.toString());
        if (listener != null) listener.onError(error);
    }

    @Override
    public void onLinkClicked(MraidWebView view) {
        if (listener != null) listener.onClicked();
    }
}
