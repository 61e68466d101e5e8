/*
 * Sends lockscreen and web-view analytics. The constructor stores the instance in the static
 * TrackerHolder.tracker, so the most recently built instance receives navigation tracking.
 * logWebViewEvent assembles a PageCloseEvent from the content item, the last URL and the device
 * lock state, then hands it to trackEvent, which logs a separate error event if sending fails.
 * logLockscreenSettings logs a Firebase event and refreshes the user properties for lockscreen,
 * device security and camera availability.
 */
package app.lockscreen;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

import com.fenrozo.webview.model.WebViewContentItem;

import app.news.feed.ui.navigation.NavigationHelper;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;
import app.webview.event.PageCloseEvent;
import app.webview.event.WebEvent;
import app.webview.navigation.NavigationButton;
import app.webview.navigation.NavigationTracker;
import app.webview.navigation.TrackerHolder;

public class LockscreenAnalytics implements NavigationTracker {
    public final AnalyticsTracker analytics;
    public final LockscreenPrefs keyguardSettings;
    public final CameraAvailability cameras;
    public final NavigationHelper analyticsDataProvider;
    public final Context context;
    public final KeyguardManager keyguardManager;

    public LockscreenAnalytics(Context context, LockscreenPrefs keyguardSettings,
                        AnalyticsTracker analytics,
                        CameraAvailability cameras,
                        NavigationHelper analyticsDataProvider) {

        this.keyguardSettings = keyguardSettings;
        this.analytics = analytics;
        this.cameras = cameras;
        this.analyticsDataProvider = analyticsDataProvider;
        this.context = context;
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Replaces any tracker registered by an earlier instance.
        TrackerHolder.tracker = this;
    }

    public void logWebViewEvent(WebViewContentItem contentItem, NavigationButton type, String lastUrl) {
        String connectivity = analyticsDataProvider.connectionType();
        long contentId = contentItem.id;
        String title = contentItem.title;
        String publisher = contentItem.publisher;
        String source = contentItem.source;
        // A null lastUrl gives a null path and a null domain.
        String endUrl = lastUrl != null ? analyticsDataProvider.urlParser.getPath(lastUrl) : null;
        String lastDomain = lastUrl != null ? analyticsDataProvider.urlParser.getHost(lastUrl) : null;
        String contentInteraction = analyticsDataProvider.categoryId(contentItem);
        String closeMethod = type.label;
        boolean secure = analyticsDataProvider.deviceState.isDeviceLocked();
        PageCloseEvent pageCloseEvent = new PageCloseEvent(connectivity, "WebView", contentId, title, publisher, source,
                endUrl, lastDomain, contentInteraction, closeMethod, secure);
        trackEvent(pageCloseEvent);
    }

    public void logLockscreenSettings(boolean lockscreenEnabled, String screen) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockscreen_enabled", lockscreenEnabled);
        bundle.putString("source", screen);
        // The event records the lockscreenEnabled argument, while the user property below reads
        // the setting stored in keyguardSettings.
        analytics.firebaseAnalytics.logEvent("lockscreen_settings_changed", bundle);

        // set user properties as well
        analytics.firebaseAnalytics.setUserProperty("lockscreen_enabled", String.valueOf(keyguardSettings.isLockscreenEnabled()));
        analytics.firebaseAnalytics.setUserProperty("device_secure", String.valueOf(keyguardManager.isDeviceSecure()));

        String camerasAvailable;
        // "both" when both cameras resolve, otherwise "secure" or "default" for whichever one
        // does, and "none" when neither does.
        if (cameras.isSecureCameraAvailable() && cameras.isStillCameraAvailable()) {
            camerasAvailable = "both";
        } else if (cameras.isSecureCameraAvailable()) {
            camerasAvailable = "secure";
        } else if (cameras.isStillCameraAvailable()) {
            camerasAvailable = "default";
        } else {
            camerasAvailable = "none";
        }
        analytics.firebaseAnalytics.setUserProperty("cameras_available", camerasAvailable);
    }

    public void trackEvent(WebEvent event) {
        String name = event.getName();
        Bundle props = event.toBundle();
        try {
            String message = "Track analytics event: " + event;
            AppLogger.logDebugWithTag(getClass().getSimpleName(), message);
            // If logging throws, the failure is recorded and an event named "error_track_" plus
            // the event name plus "_event" is sent instead.
            analytics.logEventWithParams(name, props);
        } catch (Exception e) {
            String message = "Failed to log event: " + name;
            AppLogger.logErrorWithCause(this, message, e);
            analytics.logEvent("error_track_" + name + "_event");
        }
    }
}
