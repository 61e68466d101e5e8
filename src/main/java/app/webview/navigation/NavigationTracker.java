package app.webview.navigation;

/**
 * What TrackerHolder keeps: the tracker of the WebView's navigation events (LockscreenAnalytics
 * registers itself when built).
 */
public interface NavigationTracker {
}
