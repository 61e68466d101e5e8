/*
 * Supplies the OkHttp interceptor bodies the network clients use. One stamps each outgoing request
 * with app, device, locale and stored-credential headers. One attaches an auth header that may
 * first be refreshed, and one checks each response after the call returns. Both auth interceptors
 * share addAuthHeader and differ only in the authenticator object they pass for refreshing.
 * interceptResponse either passes the response on, or throws IOException. On a rejected token
 * request it also clears login state through Prefs.getInstance() and relaunches the app.
 */
package app.di3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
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

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public class ApiInterceptors {
    /**
     * Builds a copy of the chain's request with extra headers, then proceeds with it and returns
     * the next stage's response. header() replaces any earlier value under the same name, so these
     * values win over ones the caller set. Headers whose source is null are left out, and the
     * advertising ID is also left out when empty.
     */
    public static Response addDefaultHeaders(ContextHolder contextHolder, ApiConfig apiConfig, CorePreferences corePreferences, Context context, Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Prefs prefs = Prefs.getInstance();
        if (request != null) {
            Request.Builder headers = request.newBuilder();
            // Setting Accept-Encoding explicitly means OkHttp does not add gzip itself, so the
            // body arrives uncompressed and is not transparently unzipped.
            headers.header("Accept-Encoding", "identity");
            String versionCode;
            try {
                versionCode = String.valueOf(contextHolder.context.getPackageManager()
                        .getPackageInfo(contextHolder.context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the package lookup fails, the header carries "-1" instead of a real version
                // code.
                versionCode = "-1";
            }
            headers.header("X-AV", String.valueOf(versionCode));
            String versionName;
            try {
                versionName = contextHolder.context.getPackageManager()
                        .getPackageInfo(contextHolder.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "-1.0.0";
            }
            // versionName can be null in the package info; String.valueOf then sends the text
            // "null" rather than skipping the header.
            headers.header("X-AVN", String.valueOf(versionName));
            headers.header("X-Core-Version", "1.3.50");
            String flavour = apiConfig.getFlavour();
            if (flavour != null) {
                headers.header("X-Lanvora-Flavour", flavour);
            }
            String auth = corePreferences.getAuth();
            if (auth != null) {
                headers.header("X-Auth", auth);
            }
            String imei = apiConfig.getImei();
            if (imei != null) {
                headers.header("X-IMEI", imei);
            }
            String deviceId = apiConfig.getDeviceId();
            if (deviceId != null) {
                headers.header("X-D", deviceId);
            }
            String appVariant = apiConfig.getAppVariant();
            if (appVariant != null) {
                headers.header("X-App-Variant", appVariant);
            }
            String country = apiConfig.getCountry();
            if (country != null) {
                headers.header("X-Lanvora-Country", country);
            }
            String adsID = prefs.getAdsID();
            if (adsID != null && !adsID.isEmpty()) {
                headers.header("X-Advertising-ID", adsID);
            }
            String lockscreenVersion = contextHolder.label;
            if (lockscreenVersion != null) {
                headers.header("X-Lockscreen-Version", lockscreenVersion);
            }
            headers.header("X-Device-Type", j.c.d0.c.getDeviceType(context));
            String model = Build.MODEL;
            if (model != null) {
                headers.header("X-M", model);
            }
            String brand = Build.BRAND;
            if (brand != null) {
                headers.header("X-B", brand);
            }
            headers.header("X-Installation-Id", prefs.getFirebaseInstanceId());
            headers.header("X-Fcm-Key", prefs.getFirebaseFcmKey());
            headers.header("X-Build-Number", Build.DISPLAY);
            headers.header("X-OSV", String.valueOf(Build.VERSION.SDK_INT));
            // Locale.toString() joins language and country, e.g. "en_US"; a language-only locale
            // gives just "en".
            headers.header("X-Language", Locale.getDefault().toString());
            // Re-applies the original method and body, which the builder already holds, so the
            // request keeps them unchanged.
            headers.method(request.method(), request.body());
            return realChain.proceed(headers.build());
        }
        // throw null raises a NullPointerException, so a chain without a request fails instead of
        // proceeding.
        throw null;
    }

    /**
     * Returns a copy of the request carrying X-Auth. A refresh is tried when no token is stored or
     * Prefs marks one as due, except for the token request itself. If no token exists after that,
     * the header is omitted.
     */
    public final Request addAuthHeader(Request request, Prefs prefs, CorePreferences corePreferences, CoreAuthenticator coreAuthenticator) {
        if (request != null) {
            Request.Builder headers = request.newBuilder();
            String auth = corePreferences.getAuth();
            // The token request itself must not trigger another token refresh
            boolean isTokenRequest = request.url().pathSegments().size() == 1 && request.url().pathSegments().get(0).equals("v1/auth/token");
            // Because of && short-circuiting, refreshAuthToken() runs only when both earlier
            // conditions hold; a false return keeps the old value, possibly null.
            if ((auth == null || prefs.getShouldRefreshAuthToken()) && !isTokenRequest && coreAuthenticator.refreshAuthToken()) {
                // The new token is read back from corePreferences, not taken from the refresh
                // call's return value.
                auth = corePreferences.getAuth();
            }
            if (auth != null) {
                headers.header("X-Auth", auth);
            }
            headers.method(request.method(), request.body());
            return headers.build();
        }
        throw null;
    }

    /**
     * Auth interceptor for AuthRetrofitFactory's client; RemoteConfigFetcher is passed as the
     * authenticator addAuthHeader may use to refresh.
     */
    public Response interceptWithAuthenticator(Prefs prefs, CorePreferences corePreferences, RemoteConfigFetcher remoteConfigFetcher, Interceptor.Chain chain) throws IOException {
        Request addAuthHeader = addAuthHeader(chain.request(), prefs, corePreferences, remoteConfigFetcher);
        return chain.proceed(addAuthHeader);
    }

    /**
     * Same flow as interceptWithAuthenticator, but any refresh goes through the CoreServiceImpl.
     */
    public Response interceptWithTokenRefresh(Prefs prefs, CorePreferences corePreferences, CoreServiceImpl coreServiceImpl, final Interceptor.Chain chain) throws IOException {
        Request addAuthHeader = addAuthHeader(chain.request(), prefs, corePreferences, coreServiceImpl);
        return chain.proceed(addAuthHeader);
    }

    /**
     * Proceeds first, then inspects the finished response. Debug logging sits in its own try
     * block, so a missing or unreadable flag resource cannot affect the outcome.
     */
    public Response interceptResponse(Context context, AnalyticsTracker analyticsTracker, final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            if (context.getResources().getBoolean(FlagResources.enable_http_logging)) {
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "Request Details: " + request);
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "Response Details: " + response);
            }
        } catch (Exception unused) {
        }
        // Only a 403 whose URL contains auth/token takes the logout path. Any other response with
        // a null body is reported and turned into an IOException.
        if (response.code() != 403 || !request.url().toString().contains("auth/token")) {
            if (response.body() == null) {
                // The analytics event is logged before the exception, so the failure is recorded
                // even though the caller only sees IOException.
                analyticsTracker.firebaseAnalytics.logEvent("error_response_body_was_null", (Bundle) null);
                throw new IOException("Empty content response");
            }
        } else {
            // Rejected token request: log the user out and restart the app
            Prefs prefs = Prefs.getInstance();
            Bundle bundle = new Bundle();
            // The login state is captured before it is cleared below, so the event reports the
            // state at the moment of logout.
            bundle.putString("logged_in", String.valueOf(prefs.isLoggedIn()));
            bundle.putString("log_out_reason", String.valueOf(403));
            prefs.setLoggedIn(false);
            prefs.setAuth(null);
            String packageName = context.getPackageName();
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // removes the existing task so the app restarts at its launch activity.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchIntentForPackage);
            analyticsTracker.firebaseAnalytics.logEvent("error_user_logged_out", bundle);
        }
        // Runs for every response that reaches here, the logout path included. The header must
        // equal the type exactly, ignoring case, so "application/x-protobuf; charset=utf-8" also
        // throws.
        if (!"application/x-protobuf".equalsIgnoreCase(response.header("Content-Type"))) {
            analyticsTracker.firebaseAnalytics.logEvent("error_not_proto_content_type", (Bundle) null);
            throw new IOException("Not Proto");
        }
        return response;
    }
}
