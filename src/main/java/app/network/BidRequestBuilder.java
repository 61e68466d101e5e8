/*
 * Completes an AdRequest's OpenRTB bid request with screen, device, connectivity, app, impression
 * and privacy data taken from the Android Context and the initialized Nimbus instance, then posts
 * it as JSON. Each step fills in or overwrites fields of request.request, so order matters mainly
 * at the end: registered RequestListeners see the finished request and may still change it before
 * Gson serializes it. Sending uses the OkHttpClient and Gson owned by the NetworkClient stored in
 * DefaultAdRequest.client, so NetworkClient.init must have run first. The reply reaches the
 * listener through ResponseCallback on an OkHttp thread.
 */
package app.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import nimbus.sdk.Nimbus;
import nimbus.sdk.NimbusLog;
import ads.sdk.openrtb.request.AdSize;
import ads.sdk.openrtb.request.App;
import androidx.core.content.ContextCompat;
import ads.sdk.openrtb.request.Banner;
import ads.sdk.openrtb.request.Device;
import ads.sdk.openrtb.request.Imp;
import ads.sdk.openrtb.request.Regs;
import ad.render.CompanionAd;
import e.e0.t;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.HashMap;

public final class BidRequestBuilder {
    /**
     * Fill in device, app and privacy fields of the request from the available sources, including
     * PackageManager and the connection state if the caller holds the needed permissions, then send
     * it asynchronously with the default network client.
     *
     * @param callbacks        The callbacks this request is made for
     * @param context          A device context
     * @param request          The request to fill parameters into
     * @param responseListener The listener notified with the response
     * @see NetworkClient#onBidResponse
     */
    public static void populateRequest(
        final ClientCallbacks callbacks,
        final Context context,
        final AdRequest request,
        final BidResponse.ResponseListener responseListener
    ) {
        // Screen size in pixels is read once and reused for request.format, device w/h and the
        // default video size.
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Overwritten on every call, even if the caller already set a format.
        request.request.format = new AdSize(dm.widthPixels, dm.heightPixels);

        // A Device supplied by the caller is kept, and only the fields assigned below are
        // overwritten, so anything else set beforehand survives.
        if (request.request.device == null) {
            request.request.device = new Device();
        }

        final Device d = request.request.device;

        // Populate ad tracking info.
        final AdvertisingIdClient.Info info = Nimbus.isInitialized() ? Nimbus.instance.adInfo : null;
        // With no initialized SDK or no ad info, ifa and lmt stay as they were; lmt is only ever
        // raised to 1 here, never reset to 0.
        if (info != null) {
            d.ifa = info.getId();
            if (info.isLimitAdTrackingEnabled()) {
                d.lmt = 1;
            }
        }

        // Load the user agent once and keep it on the SDK instance
        String userAgent = null;
        if (Nimbus.isInitialized()) {
            if (Nimbus.instance.userAgent == null) {
                // A failed lookup leaves the cached value null, so the next request tries again
                // instead of caching the failure.
                try {
                    Nimbus.instance.userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    NimbusLog.log(Log.WARN, "Unable to get user agent");
                }
            }
            userAgent = Nimbus.instance.userAgent;
        }
        // Assigned even when null, so a ua set by the caller is cleared when the SDK is not
        // initialized.
        d.ua = userAgent;

        // Check entitlement for Network access
        int connectionType = 0;
        // Without ACCESS_NETWORK_STATE, connectionType stays 0. Wifi is checked before cellular,
        // so a network that reports both transports counts as 2.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            final ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    connectionType = 2;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    connectionType = 3;
                    int kbps = capabilities.getLinkDownstreamBandwidthKbps();
                    // The thresholds are strict: 20000 kbps gives 6, exactly 10000 gives 5, and
                    // exactly 1000 stays 3.
                    if (kbps > 10000) {
                        connectionType = 6;
                    } else if (kbps > 1000) {
                        connectionType = 5;
                    }
                } else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    connectionType = 1;
                }
            }
        }

        // Any result other than 1 or 2, including 0 and the cellular values, is replaced by the
        // value from t.getConnectionType, which discards the bandwidth estimate above.
        if (connectionType != 1 && connectionType != 2 && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Use the Telephony Manager to get the cellular network quality
            final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            connectionType = t.getConnectionType(tm);
        }

        d.connectiontype = connectionType;

        d.h = dm.heightPixels;
        d.w = dm.widthPixels;
        d.os = "android";
        d.make = Build.MANUFACTURER;
        d.model = Build.MODEL;
        d.osv = Build.VERSION.RELEASE;
        d.devicetype = 1; // OpenRTB device type "mobile/tablet"

        if (request.request.app == null) {
            request.request.app = new App();
        }

        // Use the installed version name when no app version is set
        if (TextUtils.isEmpty(request.request.app.ver)) {
            // Any exception here, such as a missing package entry, is logged at INFO and ver stays
            // empty; the request is still sent.
            try {
                request.request.app.ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                NimbusLog.log(Log.INFO, "Error getting version name for ad requests");
            }
        }

        // Only the first impression is adjusted. The imp array must be non-null and non-empty, or
        // this line throws.
        final Imp imp = request.request.imp[0];

        // Integer.valueOf(1).equals(...) yields false rather than throwing if instl holds null.
        // For example, a request from createVideoRequest (instl 1, placement 0, portrait banner)
        // gets AdSize.LANDSCAPE when the device is in landscape, while a nonzero placement keeps
        // the caller's size.
        if (imp.banner != null && Integer.valueOf(1).equals(imp.instl) && request.placement == 0) {
            final AdSize size = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? AdSize.LANDSCAPE
                    : AdSize.PORTRAIT;
            imp.banner.w = size.w;
            imp.banner.h = size.h;
        }

        if (imp.video != null) {
            // If either side is 0, both sides are replaced by the screen size. For example, 640x0
            // becomes the full screen width and height in pixels.
            if (imp.video.w == 0 || imp.video.h == 0) {
                imp.video.w = dm.widthPixels;
                imp.video.h = dm.heightPixels;
            }
            if (imp.video.mimes == null) {
                imp.video.mimes = new String[] {"video/mp4"};
            }
            // Companion slots are built only when none are set yet. Each one becomes a Banner that
            // carries just a width and height, in the same order as request.companions.
            if (imp.video.companionad == null && request.companions != null) {
                final Banner[] companionBanners = new Banner[request.companions.length];
                for (int i = 0; i < request.companions.length; i++) {
                    final CompanionAd companion = request.companions[i];
                    companionBanners[i] = new Banner();
                    companionBanners[i].w = companion.width;
                    companionBanners[i].h = companion.height;
                }
                imp.video.companionad = companionBanners;
            }
        }

        // Marks the request as a test whenever SDK logging is enabled, whether or not testMode is
        // set.
        if (NimbusLog.isEnabled()) {
            request.request.test = 1;
        }

        if (Nimbus.isInitialized() && Nimbus.instance.testMode) {
            // Regs is created on demand both here and in the privacy block below, so neither block
            // can discard what the other set.
            if (request.request.regs == null) {
                request.request.regs = new Regs();
            }
            request.request.regs.coppa = 1;
        }

        final String usPrivacyString = Nimbus.isInitialized() ? Nimbus.instance.usPrivacyString : null;
        if (usPrivacyString != null) {
            if (request.request.regs == null) {
                request.request.regs = new Regs();
            }
            if (request.request.regs.ext == null) {
                request.request.regs.ext = new Regs.RegsExt();
            }
            request.request.regs.ext.us_privacy = usPrivacyString;
        }

        // Listeners run after every field is filled but before serialization, so their edits are
        // sent. The copy-on-write set lets listeners be added or removed while this loop runs.
        for (AdRequest.RequestListener listener : ClientCallbacks.listeners) {
            listener.onRequest(request);
        }

        // The cast ties this path to NetworkClient. DefaultAdRequest.client is set by
        // NetworkClient.init and is null before that call.
        final NetworkClient client = (NetworkClient) DefaultAdRequest.client;
        OkHttpClient c = client.httpClient;
        Request.Builder req = new Request.Builder();
        req.url(request.endpoint);
        // Sets the initial headers from an anonymous HashMap. The two Nimbus values come from the
        // SDK instance when it is initialized.
        req.headers(Headers.of(new HashMap<java.lang.String, java.lang.String>() {
            {
                put("X-Openrtb-Version", "2.5");
                put("Nimbus-Instance-Id", Nimbus.isInitialized() ? Nimbus.instance.instanceId : null);
                put("Nimbus-Api-Key", Nimbus.isInitialized() ? Nimbus.instance.appId : null);
            }
        }));
        // The value is read back from the device after the listeners ran, so a user agent they set
        // is also used for the HTTP header.
        if (request.request.device.ua != null) {
            req.header("User-Agent", request.request.device.ua);
        }
        req.header("Nimbus-Sdkv", "1.10.8");
        // The body is the Gson JSON of request.request at this moment; the interceptor installed
        // by NetworkClient gzips it on the way out.
        req.method("POST", RequestBody.create(NetworkClient.jsonMediaType, client.gson.toJson(request.request)));
        // enqueue returns at once. ResponseCallback later routes the success or failure to
        // NetworkClient, which notifies responseListener.
        c.newCall(req.build()).enqueue(new ResponseCallback(client, responseListener));
    }
}
