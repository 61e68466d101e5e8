/*
 * Bridges an ad page running in a WebView to native code: the page calls the JavaScript-interface
 * methods to read properties, push settings and ask for state changes, and native code answers by
 * running mraid.sendEvent scripts built by sendEvent. Calls from the page only record values in
 * the shared public fields or set requestedState, and changeState later applies a pending request
 * on the view's thread and emits stateChange, plus ready when leaving loading. Exposure updates
 * arrive through onExposureChange, which sends viewableChange at once and throttles exposureChange
 * reports through run on the main handler. Permission flags and display metrics are sampled once
 * in the constructor.
 */
package app.resources;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import nimbus.sdk.NimbusLog;
import app.events.Threads;
import ad.render.DisplayUtils;
import com.adsbynimbus.render.web.NimbusWebView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Intent.ACTION_VIEW;
import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

/**
 * Implements Runnable so the same instance can be posted to and removed from the main handler as
 * the delayed exposure report.
 */
public final class MraidBridge implements Runnable {

    public static final String STATE_LOADING = "loading";

    public static final String STATE_DEFAULT = "default";

    public static final String STATE_RESIZED = "resized";

    public static final String STATE_EXPANDED = "expanded";

    public static final String STATE_HIDDEN = "hidden";

    public static final String PLACEMENT_INLINE = "inline";

    public static final String PLACEMENT_INTERSTITIAL = "interstitial";

    /**
     * Returned to the page for the "version" property.
     */
    public static final String VERSION = "3.0";

    public static final String EVENT_STATE_CHANGE = "stateChange";

    public static final String EVENT_READY = "ready";

    public static final String EVENT_EXPOSURE_CHANGE = "exposureChange";

    public static final String EVENT_ERROR = "error";

    public static final String EVENT_VIEWABLE_CHANGE = "viewableChange";

    public static final String EVENT_SIZE_CHANGE = "sizeChange";

    /**
     * OBJ_WIDTH and OBJ_HEIGHT are JSON key fragments; OBJ_HEIGHT carries its leading comma, so
     * they must be appended in this order.
     */
    public static final String OBJ_WIDTH = "\"width\":";

    public static final String OBJ_HEIGHT = ",\"height\":";

    public static final String FEATURE_INLINE_VIDEO = "inlineVideo";

    public static final String FEATURE_TELEPHONY = "tel";

    public static final String FEATURE_CALENDAR = "calendar";

    public static final String FEATURE_STORE_PICTURE = "storePicture";

    public static final String FEATURE_LOCATION = "location";

    public static final String FEATURE_SMS = "sms";

    public static final String FEATURE_VPAID = "vpaid";

    public static final String NOT_IMPLEMENTED = "Feature not implemented";

    /**
     * Held weakly so the bridge does not keep the view alive; each use reads it through get(),
     * which returns null once the view is collected.
     */
    public volatile WeakReference<WebView> webView;

    /**
     * Only "inline" allows expand and resize, and only "interstitial" lets close hide the ad from
     * the default state.
     */
    public String placementType;

    public MraidWebViewClient client;

    /**
     * Screen size in pixels, converted to dp with density when the page asks for screenSize.
     */
    public int widthPixels;

    public int heightPixels;

    public float density;

    public String orientation;

    /**
     * maxWidth, maxHeight and the expand and resize sizes are handed to the page as stored, with
     * no dp conversion here.
     */
    public int maxWidth;

    public int maxHeight;

    /**
     * Position in pixels reported for defaultPosition; while null, that query answers with the
     * current position.
     */
    public Rect defaultRect;

    /**
     * True while this runnable is posted on the main handler, so at most one delayed report is
     * pending.
     */
    public boolean updateScheduled;

    /**
     * Wall-clock milliseconds of the last exposureChange report, used for the 100 ms throttle.
     */
    public long lastReportTime;

    /**
     * Visible percentage from the last onExposureChange; zero means not viewable. Volatile because
     * the page's interface calls read it from another thread.
     */
    public volatile int exposure;

    public final Rect visibleRect = new Rect();

    /**
     * Current state seen by the page; volatile because the page's interface calls run off the UI
     * thread while changeState runs on it.
     */
    public volatile String state =  STATE_LOADING;

    /**
     * Pending state set by page calls and consumed by changeState, which clears it to null once
     * applied.
     */
    public volatile String requestedState;

    public int expandWidth;

    public int expandHeight;

    public boolean useCustomClose;

    public boolean isModal;

    public int resizeWidth;

    public int resizeHeight;

    public int offsetX;

    public int offsetY;

    public boolean allowOrientationChange;

    public boolean allowOffscreen;

    /**
     * Kept as the raw string the page sent; while null it is reported as JSON null.
     */
    public String forceOrientation;

    public boolean lockedOrientation;

    /**
     * Capability flags set from runtime permissions in the constructor and answered by supports.
     */
    public volatile boolean supportsLocation;

    public volatile boolean supportsCalendar;

    public volatile boolean supportsTelephony;

    public volatile boolean supportsStorage;

    public MraidBridge(WebView webView) {
        // Placement starts as interstitial; callers set placementType to inline for banner-style
        // ads.
        placementType = PLACEMENT_INTERSTITIAL;
        this.webView = new WeakReference<>(webView);
        supportsTelephony = ContextCompat.checkSelfPermission(webView.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        supportsCalendar = ContextCompat.checkSelfPermission(webView.getContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        supportsStorage = ContextCompat.checkSelfPermission(webView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Location counts as supported when either the coarse or the fine permission is granted.
        supportsLocation = ContextCompat.checkSelfPermission(webView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(webView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Metrics and orientation are read once here, so this code does not update them after a
        // rotation.
        widthPixels = webView.getResources().getDisplayMetrics().widthPixels;
        heightPixels = webView.getResources().getDisplayMetrics().heightPixels;
        density = webView.getResources().getDisplayMetrics().density;
        orientation = webView.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    @JavascriptInterface
    public boolean debug() {
        return NimbusLog.isEnabled();
    }

    @JavascriptInterface
    public void close() {
        // Expanded or resized ads fall back to default, a default interstitial becomes hidden, and
        // loading, hidden or a default inline ad are left unchanged. Only requestedState is set,
        // for changeState to apply.
        switch (state) {
            case STATE_EXPANDED:
            case STATE_RESIZED:
                requestedState = STATE_DEFAULT;
                break;

            case STATE_DEFAULT:
                if (PLACEMENT_INTERSTITIAL.equals(placementType)) {
                    requestedState = STATE_HIDDEN;
                }
                break;
        }
    }

    @JavascriptInterface
    public void createCalendarEvent(String event) {
        // Only logs, and only when calendar permission was granted; no event is created.
        if (supports(FEATURE_CALENDAR))
            NimbusLog.log(Log.DEBUG, NOT_IMPLEMENTED);
    }

    @JavascriptInterface
    public void expand(final String url) {
        // The url argument is not used; only inline placements record an expand request.
        if (PLACEMENT_INLINE.equals(placementType)) {
            requestedState = STATE_EXPANDED;
        }
    }

    @JavascriptInterface
    public String getProperties(String properties) {
        // Each case returns a JSON fragment or a bare value as a string; empty or unknown names
        // return null.
        if (TextUtils.isEmpty(properties))
            return null;
        switch (properties) {
            case "exposure":
                // Joins the percentage and visible rectangle with a comma, the same text run sends
                // with exposureChange, e.g. 50,{"x":0,"y":0,"width":320,"height":25}.
                return exposure + "," + jsonRect(visibleRect.left, visibleRect.top, visibleRect.width(), visibleRect.height());

            case "orientation":
                // JSONObject.quote keeps any quotes in forceOrientation valid JSON; a null field
                // is appended as the literal null.
                return new StringBuilder()
                        .append("{\"allowOrientationChange\":").append(allowOrientationChange)
                        .append(",\"forceOrientation\":").append(forceOrientation == null ? null : JSONObject.quote(forceOrientation)).append("}")
                        .toString();

            case "expand":
                return new StringBuilder()
                        .append("{\"width\":").append(expandWidth)
                        .append(",\"height\":").append(expandHeight)
                        .append(",\"useCustomClose\": ").append(useCustomClose)
                        .append(", \"isModal\":").append(isModal).append("}")
                        .toString();

            case "currentAppOrientation":
                return new StringBuilder()
                        .append("{\"orientation\":\"").append(orientation)
                        .append("\",\"locked\":").append(lockedOrientation).append("}")
                        .toString();

            case "maxSize":
                return new StringBuilder().append("{")
                        .append(OBJ_WIDTH).append(maxWidth)
                        .append(OBJ_HEIGHT).append(maxHeight).append("}")
                        .toString();

            case "location":
                return "-1";

            case "resize":
                return new StringBuilder().append("{")
                        .append(OBJ_WIDTH).append(resizeWidth)
                        .append(OBJ_HEIGHT).append(resizeHeight)
                        .append(",\"offsetX\":").append(offsetX)
                        .append(",\"offsetY\":").append(offsetY)
                        .append(",\"customClosePosition\":\"deprecated\",\"allowOffscreen\":").append(allowOffscreen)
                        .append("}")
                        .toString();

            case "defaultPosition":
                if (defaultRect != null) {
                    // Pixel edges of the stored rectangle are turned into dp using the density
                    // captured at construction.
                    return jsonRect(DisplayUtils.toDp(density, defaultRect.left),
                            DisplayUtils.toDp(density, defaultRect.top), DisplayUtils.toDp(density, defaultRect.width()),
                            DisplayUtils.toDp(density, defaultRect.height()));
                }
                // Without a default rectangle, report the current position instead
            case "currentPosition":
                // Reads the live view bounds relative to its parent; returns null if the view has
                // been collected.
                WebView webView = this.webView.get();
                return webView == null ? null :
                        jsonRect(DisplayUtils.toDp(density, webView.getLeft()), DisplayUtils.toDp(density, webView.getTop()), DisplayUtils.toDp(density, webView.getWidth()),
                                DisplayUtils.toDp(density, webView.getHeight()));

            case "screenSize":
                return new StringBuilder().append("{").append(OBJ_WIDTH).append(DisplayUtils.toDp(density, widthPixels))
                        .append(OBJ_HEIGHT).append(DisplayUtils.toDp(density, heightPixels))
                        .append("}").toString();

            case "state":
                return state;

            case "placementType":
                return placementType;

            case "version":
                return VERSION;

            default:
                return null;
        }
    }

    @JavascriptInterface
    public boolean isViewable() {
        // Viewable means any exposure above zero, matching the viewableChange rule in
        // onExposureChange.
        return exposure > 0;
    }

    @JavascriptInterface
    public void onLoad() {
        // JavaScript-interface calls arrive on a background thread, so the transition is posted to
        // the view's thread instead of being applied here. If the view is gone the request stays
        // pending.
        requestedState = STATE_DEFAULT;
        if (webView.get() != null) {
            webView.get().post(this::changeState);
        }
    }

    @JavascriptInterface
    public String open(String url) {
        try {
            // Navigation goes through the client's interceptRequest; with no client or an empty
            // url nothing happens. Returns null on success or the exception message for the page.
            if (!TextUtils.isEmpty(url) && client != null) {
                client.interceptRequest(webView.get(), Uri.parse(url));
            }
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @JavascriptInterface
    public String playVideo(String url) {
        try {
            // Asks the system to open the url as video in another app; any failure, including a
            // collected view, comes back as the exception message instead of being thrown into the
            // page.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(ACTION_VIEW, uri);
            intent.setDataAndType(uri, "video/*");
            webView.get().getContext().startActivity(intent);
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @JavascriptInterface
    public void resize() {
        // Only inline placements record a resize request; the sizes come from resize properties
        // set earlier.
        if (PLACEMENT_INLINE.equals(placementType)) {
            requestedState = STATE_RESIZED;
        }
    }

    @JavascriptInterface
    public void storePicture(String url) {
        // Like createCalendarEvent, only logs, and only when storage permission was granted.
        if (supports(FEATURE_STORE_PICTURE))
            NimbusLog.log(Log.DEBUG, NOT_IMPLEMENTED);
    }

    @JavascriptInterface
    public boolean supports(String feature) {
        // Returns false for empty or unknown names, including sms and vpaid, which have no case.
        if (TextUtils.isEmpty(feature))
            return false;
        switch (feature) {
            case FEATURE_INLINE_VIDEO:
                // Inline video is reported as supported when the view is hardware accelerated.
                return webView.get().isHardwareAccelerated();
            case FEATURE_TELEPHONY:
                return supportsTelephony;
            case FEATURE_CALENDAR:
                return supportsCalendar;
            case FEATURE_STORE_PICTURE:
                return supportsStorage;
            case FEATURE_LOCATION:
                return supportsLocation;
        }
        return false;
    }

    @JavascriptInterface
    public String setProperties(String properties) {
        JSONObject object;
        try {
            // The JSON must carry a "name" key; a missing key or malformed text throws
            // JSONException, whose message is returned. Unknown names change nothing and return
            // null.
            object = new JSONObject(properties);
            switch (object.getString("name")) {
                case "expand":
                    int width = object.optInt("width");
                    int height = object.optInt("height");
                    // Zero or negative sizes, including absent keys that optInt reads as 0, keep
                    // the previous value.
                    if (width > 0) {
                        expandWidth = width;
                    }
                    if (height > 0) {
                        expandHeight = height;
                    }
                    // Unlike the sizes, useCustomClose is reset to false when the key is absent.
                    useCustomClose = object.optBoolean("useCustomClose");
                    break;

                case "orientation":
                    if (object.has("allowOrientationChange")) {
                        allowOrientationChange = object.getBoolean("allowOrientationChange");
                    }
                    if (object.has("forceOrientation")) {
                        forceOrientation = object.getString("forceOrientation");
                    }
                    break;

                case "resize":
                    width = object.optInt("width");
                    height = object.optInt("height");
                    // Integer.MIN_VALUE marks a missing key so offsets of 0 or below can still be
                    // applied; e.g. {"name":"resize","offsetX":-20} sets offsetX to -20 and leaves
                    // offsetY as it was.
                    int x = object.optInt("offsetX", Integer.MIN_VALUE);
                    int y = object.optInt("offsetY", Integer.MIN_VALUE);
                    if (width > 0) {
                        resizeWidth = width;
                    }
                    if (height > 0) {
                        resizeHeight = height;
                    }
                    if (x != Integer.MIN_VALUE) {
                        offsetX = x;
                    }
                    if (y != Integer.MIN_VALUE) {
                        offsetY = y;
                    }
                    if (object.has("allowOffscreen")) {
                        allowOffscreen = object.optBoolean("allowOffscreen");
                    }
            }

        } catch (JSONException e) {
            return e.getMessage();
        }
        return null;
    }

    @JavascriptInterface
    public void unload() {
        NimbusLog.log(Log.DEBUG, NOT_IMPLEMENTED);
    }

    private void changeState() {
        // Runs on the view's thread from onLoad's post; with nothing pending it does nothing.
        if (requestedState != null) {
            boolean isReady = false;
            switch (requestedState) {
                case STATE_DEFAULT:
                    // Falls through on purpose: default records whether this is the move out of
                    // loading, then shares the assignment and stateChange event with the other
                    // states.
                    isReady = STATE_LOADING.equals(state);
                case STATE_EXPANDED:
                case STATE_RESIZED:
                case STATE_HIDDEN:
                    state = requestedState;
                    requestedState = null;
                    // Sends e.g. mraid.sendEvent("stateChange",["default"]); with the state
                    // wrapped in quotes.
                    NimbusWebView.a(webView.get(), sendEvent(EVENT_STATE_CHANGE, '"' + state + '"'));
            }
            // ready follows stateChange, and only for the loading to default transition.
            if (isReady) {
                webView.get().evaluateJavascript(sendEvent(EVENT_READY, ""), null);
            }
        }
    }

    public void onExposureChange(int exposurePercentage, Rect visibleRectangle) {
        // viewableChanged is true when exposure goes from zero to positive or from anything to
        // zero, e.g. 0 to 20 or 35 to 0, but not 30 to 40.
        boolean changed = exposurePercentage != exposure;
        boolean viewableChanged = changed && ((exposurePercentage > 0 && exposure == 0) || exposurePercentage == 0);
        long reportInterval = System.currentTimeMillis() - lastReportTime;
        // Small changes are throttled to one exposure report per 100 ms
        boolean shouldReport = viewableChanged || (exposurePercentage - exposure > 49 || reportInterval > 99);
        // Values are stored even while loading so getProperties reports them, but no events go out
        // until state leaves loading. Trace: 30 to 40 with the last report 40 ms ago is neither a
        // viewable change, nor a rise above 49, nor past 99 ms, so run is posted for 60 ms later
        // unless one is already pending.
        exposure = exposurePercentage;
        visibleRect.set(visibleRectangle);
        if (!STATE_LOADING.equals(state) && changed) {
            if (viewableChanged) {
                NimbusWebView.a(webView.get(), sendEvent(EVENT_VIEWABLE_CHANGE, String.valueOf(exposure != 0)));
            }
            if (shouldReport) {
                // An immediate report replaces any pending delayed one so the delayed run does not
                // repeat it.
                if (updateScheduled) {
                    Threads.mainHandler.removeCallbacks(this);
                }
                run();
            } else if (!updateScheduled) {
                updateScheduled = true;
                // The delay is the rest of the 100 ms window; later changes update the fields the
                // pending run will read.
                Threads.mainHandler.postDelayed(this, 100 - reportInterval);
            }
        }
    }

    @Override
    public void run() {
        WebView webView = this.webView.get();
        if (webView != null) {
            // Sends the latest exposure and rectangle, not the values at scheduling time.
            NimbusWebView.a(webView, sendEvent(EVENT_EXPOSURE_CHANGE, exposure + "," + jsonRect(visibleRect.left, visibleRect.top, visibleRect.width(), visibleRect.height())));
        }
        // The timestamp and flag are reset even when the view is gone, so throttling keeps
        // working.
        lastReportTime = System.currentTimeMillis();
        updateScheduled = false;
    }

    public void setWebViewClient(MraidWebViewClient client) {
        this.client = client;
    }

    public static String sendEvent(String event, String arguments) {
        // Arguments are inserted raw and must already be valid JavaScript; e.g.
        // sendEvent("viewableChange", "true") gives mraid.sendEvent("viewableChange",[true]);.
        return "mraid.sendEvent(\"" + event + "\",[" + arguments + "]);";
    }

    public static String jsonRect(int x, int y, int width, int height) {
        // e.g. jsonRect(0, 10, 320, 50) gives {"x":0,"y":10,"width":320,"height":50}.
        return new StringBuilder()
                .append("{\"x\":").append(x)
                .append(",\"y\":").append(y)
                .append(",")
                .append(OBJ_WIDTH).append(width).append(OBJ_HEIGHT).append(height).append("}")
                .toString();
    }
}
