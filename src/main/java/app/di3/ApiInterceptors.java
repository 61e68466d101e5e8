package app.di3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.res2.FlagResources;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ContextHolder;
import app.lifeline.network.CoreAuthenticator;
import app.lifeline.network.CoreServiceImpl;
import app.lifeline.network.RemoteConfigFetcher;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import shared.util.tracking.TrackingHelper;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public class ApiInterceptors {
    /**
     * Interceptor body: copies the outgoing request, attaches client, device and account headers,
     * then passes it down the chain. A null request makes throw null raise NullPointerException.
     * Optional values are skipped when null, and the advertising id is also skipped when empty.
     */
    public static Response addDefaultHeaders(ContextHolder contextHolder, ApiConfig apiConfig, CorePreferences corePreferences, Context context, Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        Prefs prefs = Prefs.getInstance();
        if (request != null) {
            Request.Builder headers = new Request.Builder(request);
            headers.c("Accept-Encoding", "identity");
            String versionCode;
            try {
                // The package looks up its own info, so NameNotFoundException is not expected. The
                // fallbacks -1 and -1.0.0 keep both version headers present.
                versionCode = String.valueOf(contextHolder.context.getPackageManager()
                        .getPackageInfo(contextHolder.context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionCode = "-1";
            }
            headers.c("X-AV", String.valueOf(versionCode));
            String versionName;
            try {
                versionName = contextHolder.context.getPackageManager()
                        .getPackageInfo(contextHolder.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "-1.0.0";
            }
            // versionName can be null, and String.valueOf then yields the text null rather than
            // leaving the header out.
            headers.c("X-AVN", String.valueOf(versionName));
            headers.c("X-Core-Version", "1.3.50");
            String flavour = apiConfig.getFlavour();
            if (flavour != null) {
                headers.c("X-Lanvora-Flavour", flavour);
            }
            String auth = corePreferences.getAuth();
            if (auth != null) {
                headers.c("X-Auth", auth);
            }
            String imei = apiConfig.getImei();
            if (imei != null) {
                headers.c("X-IMEI", imei);
            }
            String deviceId = apiConfig.getDeviceId();
            if (deviceId != null) {
                headers.c("X-D", deviceId);
            }
            String appVariant = apiConfig.getAppVariant();
            if (appVariant != null) {
                headers.c("X-App-Variant", appVariant);
            }
            String country = apiConfig.getCountry();
            if (country != null) {
                headers.c("X-Lanvora-Country", country);
            }
            String adsID = prefs.getAdsID();
            if (adsID != null && !adsID.isEmpty()) {
                headers.c("X-Advertising-ID", adsID);
            }
            String lockscreenVersion = contextHolder.label;
            if (lockscreenVersion != null) {
                headers.c("X-Lockscreen-Version", lockscreenVersion);
            }
            headers.c("X-Device-Type", TrackingHelper.getDeviceType(context));
            String model = Build.MODEL;
            if (model != null) {
                headers.c("X-M", model);
            }
            String brand = Build.BRAND;
            if (brand != null) {
                headers.c("X-B", brand);
            }
            // Unlike the values above, these three are passed on without a null check.
            headers.c("X-Installation-Id", prefs.getFirebaseInstanceId());
            headers.c("X-Fcm-Key", prefs.getFirebaseFcmKey());
            headers.c("X-Build-Number", Build.DISPLAY);
            // Worked example: SDK_INT 33 is sent as "33". Locale.toString gives forms such as
            // "en_US".
            headers.c("X-OSV", String.valueOf(Build.VERSION.SDK_INT));
            headers.c("X-Language", Locale.getDefault().toString());
            headers.method(request.method, request.body);
            return realChain.proceed(headers.build(), realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        }
        throw null;
    }

    /**
     * Refreshes the token only when none is stored or prefs mark it for refresh, and never for the
     * token request itself. If refreshAuthToken returns false, the stored value is used as it is,
     * possibly null. A null token means no X-Auth is attached.
     */
    public final Request addAuthHeader(Request request, Prefs prefs, CorePreferences corePreferences, CoreAuthenticator coreAuthenticator) {
        if (request != null) {
            Request.Builder headers = new Request.Builder(request);
            String auth = corePreferences.getAuth();
            // The token request itself must not trigger another token refresh
            boolean isTokenRequest = ((ArrayList) request.url.g()).size() == 1 && ((ArrayList) request.url.g()).get(0).equals("v1/auth/token");
            if ((auth == null || prefs.getShouldRefreshAuthToken()) && !isTokenRequest && coreAuthenticator.refreshAuthToken()) {
                auth = corePreferences.getAuth();
            }
            if (auth != null) {
                headers.c("X-Auth", auth);
            }
            headers.method(request.method, request.body);
            return headers.build();
        }
        throw null;
    }

    /**
     * RemoteConfigFetcher is passed where a CoreAuthenticator is expected, so it does the token
     * refresh here. interceptWithTokenRefresh differs only in using CoreServiceImpl.
     */
    public Response interceptWithAuthenticator(Prefs prefs, CorePreferences corePreferences, RemoteConfigFetcher remoteConfigFetcher, Interceptor.Chain chain) throws IOException {
        Request addAuthHeader = addAuthHeader(((RealInterceptorChain) chain).request, prefs, corePreferences, remoteConfigFetcher);
        return ((RealInterceptorChain) chain).proceed(addAuthHeader);
    }

    public Response interceptWithTokenRefresh(Prefs prefs, CorePreferences corePreferences, CoreServiceImpl coreServiceImpl, final Interceptor.Chain chain) throws IOException {
        Request addAuthHeader = addAuthHeader(((RealInterceptorChain) chain).request, prefs, corePreferences, coreServiceImpl);
        return ((RealInterceptorChain) chain).proceed(addAuthHeader);
    }

    public Response interceptResponse(Context context, AnalyticsTracker analyticsTracker, final Interceptor.Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request;
        Response response = ((RealInterceptorChain) chain).proceed(request);
        // Logging is best effort: any failure, including a missing flag resource, is swallowed so
        // it never affects the response.
        try {
            if (context.getResources().getBoolean(FlagResources.enable_http_logging)) {
                String str = "Request Details: " + request;
                AppLogger.logDebugWithTag(getClass().getSimpleName(), str);
                String str2 = "Response Details: " + response;
                AppLogger.logDebugWithTag(getClass().getSimpleName(), str2);
            }
        } catch (Exception unused) {
        }
        // Only a 403 whose URL contains auth/token takes the logout path. Any other response with
        // a null h_4 is reported and turned into an IOException.
        if (response.code != 403 || !request.url.i.contains("auth/token")) {
            if (response.h_4 == null) {
                analyticsTracker.firebaseAnalytics.a.zza("error_response_body_was_null", (Bundle) null);
                throw new IOException("Empty content response");
            }
        } else {
            // Rejected token request: log the user out and restart the app
            Prefs prefs = Prefs.getInstance();
            Bundle bundle = new Bundle();
            // Read before setLoggedIn(false), so the event records the state at the moment of
            // rejection.
            bundle.putString("logged_in", String.valueOf(prefs.isLoggedIn()));
            String valueOf = String.valueOf(403);
            bundle.putString("log_out_reason", valueOf);
            prefs.setLoggedIn(false);
            prefs.setAuth(null);
            String packageName = context.getPackageName();
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            launchIntentForPackage.setFlags(268468224);
            context.startActivity(launchIntentForPackage);
            analyticsTracker.firebaseAnalytics.a.zza("error_user_logged_out", bundle);
        }
        // Applies to every response, including the logout path above. The match is exact apart
        // from case, so "application/x-protobuf; charset=utf-8" or a missing header fails with Not
        // Proto.
        if (!"application/x-protobuf".equalsIgnoreCase(response.g.c("Content-Type"))) {
            analyticsTracker.firebaseAnalytics.a.zza("error_not_proto_content_type", (Bundle) null);
            throw new IOException("Not Proto");
        }
        return response;
    }
}
