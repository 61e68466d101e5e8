package app.news.feed.ui.navigation;

import android.content.Context;

import app.device.KeyguardChecker;
import app.device.NetworkUtils;
import app.device.UrlParser;

import com.fenrozo.webview.model.WebViewContentItem;

/**
 * The parameters that the WebView events carry besides the content item: the connection type,
 * the url parser for the page's path and host, the item's category and whether the device is
 * locked.
 */
public class NavigationHelper {
    public final Context context;
    public final UrlParser urlParser;
    public final KeyguardChecker deviceState;

    public NavigationHelper(Context context, UrlParser urlParser, KeyguardChecker deviceState) {
        this.context = context;
        this.urlParser = urlParser;
        this.deviceState = deviceState;
    }

    /**
     * The active connection as NetworkUtils names it ("WIFI", "4G", "none" ...).
     */
    public String connectionType() {
        return NetworkUtils.getNetworkType(context);
    }

    /**
     * The category the item belongs to: its interest id.
     */
    public String categoryId(WebViewContentItem item) {
        return String.valueOf(item.interestId);
    }
}
