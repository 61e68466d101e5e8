package app.webview.navigation;

/**
 * The Holder to keep the tracker instance
 */
public final class TrackerHolder {

    /**
     * The tracker used for WebView events; no events are sent while it is null.
     */
    public static NavigationTracker tracker;
}
