/*
 * Starts the app process. onCreate sets the static instance, initialises SdkCore, Prefs and
 * Firebase, and fills the @Inject fields from SdkCore's component. It then wires the in-app
 * message listeners, stores the device ID on first run, starts network observation and sets
 * analytics user properties. A boolean resource switches crash reporting on, and the static
 * crashlyticsEnabled flag it sets decides whether onUpdate copies remote config state into
 * Crashlytics keys. Static helpers such as getLocation read the static instance, so they depend on
 * onCreate having run.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.installations.FirebaseInstallations;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import app.content2.ContentItem2;
import app.config.ServerConfig;
import app.di.factory.ContextFactory;
import app.di.factory.EngineFactory;
import app.di.factory.feature.HelperFactory;
import app.di.factory.feature.InAppDismissTracker;
import app.di.factory.feature.TrackerFactory;
import app.di3.AppComponent;
import app.inappmessage.click.InAppClickHandler;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ConnectionStateObserver;
import app.lifeline.network.NetworkErrorObserver;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigManager;
import app.res2.FlagResources;
import app.res2.SdkCore;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.protobuf.CashoutOption;
import lanvora.sdk.services.AdsIDService;
import lanvora.sdk.services.ChurnDataCollectionService;
import lanvora.sdk.utils.Prefs;

/**
 * Application base class. The static fields are filled during onCreate.
 */
public abstract class SdkApplication extends MultiDexApplication implements RemoteConfigManager.ConfigListener {
    public static SdkApplication instance;
    public static UserProfile userProfile;
    public static List<CashoutOption> cashoutOptions;

    public static ContentItem2 tracker;
    public static boolean crashlyticsEnabled;

    @Inject
    public CorePreferences corePreferences;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public RemoteConfigManager remoteConfig;
    @Inject
    public NetworkStateTracker connectionRepository;

    public abstract void openUrl(String url);

    /**
     * Returns null when neither location permission is granted or when the network provider has no
     * last fix. Any exception, including one thrown because instance is still unset, is also
     * swallowed and gives null.
     */
    public static Location getLocation() {
        Location location = null;

        try {
            // Either coarse or fine permission
            // is enough.
            boolean permissionCheck1 = instance.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;

            boolean permissionCheck2 = instance.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;

            if (permissionCheck1 || permissionCheck2) {
                location = ((LocationManager) instance
                        .getSystemService(Context.LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception ignore) {
        }

        return location;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that static helpers such as getLocation work during the rest of
        // startup.
        instance = this;
        // init must come before component.inject further down, since the component is taken from
        // this same SdkCore instance.
        SdkCore sdk = SdkCore.getInstance();
        sdk.init(this, "YOUR_API_KEY", new ServerConfig(this));
        Prefs.getInstance().initialize(this);

        // A fresh profile replaces any earlier one on each onCreate.
        userProfile = new UserProfile();

        // Firebase is initialised before the in-app messaging, analytics and Crashlytics calls
        // below use it.
        FirebaseApp.initializeApp(this);

        SdkCore.getInstance().component.inject(this);

        // In-app message clicks and dismissals reach the campaign handlers the graph's factories build.
        AppComponent component = sdk.component;
        // One EngineFactory is shared by both listener factories. The suppliers defer the
        // component lookups until the factories call them.
        EngineFactory lifeline = new EngineFactory(() -> this, component::getApiRepository, component::getLifelineNetworkManager, component::getAnalyticsTracker);
        FirebaseInAppMessaging.getInstance().addClickListener((InAppClickHandler) new TrackerFactory(component::getAnalyticsTracker,
                lifeline, new ContextFactory(() -> this), component::getInAppEventParams, component::getUrlParser).get());
        FirebaseInAppMessaging.getInstance().addDismissListener((InAppDismissTracker) new HelperFactory(component::getAnalyticsTracker,
                lifeline, component::getInAppEventParams).get());

        SdkPreferences.init(this);

        // An empty stored device ID is treated as a first run: first_run is logged and ANDROID_ID
        // is written to both CorePreferences and Prefs, so later starts skip this block.
        if ("".equals(Prefs.getInstance().getDeviceID())) {
            analytics.firebaseAnalytics.logEvent("first_run", (Bundle) null);
            corePreferences.put("lanvora_sdk_device_id", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
            Prefs.getInstance().setDeviceID(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        }

        // Observe connection changes on the io scheduler
        connectionRepository.connectionRepository.observeNetworkState()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ConnectionStateObserver(connectionRepository), new NetworkErrorObserver(connectionRepository));

        AppLogger.logInfoWithTag(getClass().getSimpleName(), "Running getAdveritisingID in an async thread");
        // Subscribed with no handlers, so the result is not consumed here.
        AdsIDService.getAdvertisingId(this).subscribe();

        ChurnDataCollectionService.scheduleChurnDataCollection(this);

        // Crashlytics user data is set up only when the firebase_crashlytics_collection_enabled
        // resource is true.
        if (getApplicationContext().getResources().getBoolean(FlagResources.firebase_crashlytics_collection_enabled)) {
            enableCrashReportingAndRemoteConfig();
        }

        try {
            // Milliseconds since install. An app installed one hour ago gives "3600000".
            String timeSinceFirstStart = String.valueOf(
                    System.currentTimeMillis() - getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime);

            analytics.firebaseAnalytics.setUserProperty("time_since_first_start", timeSinceFirstStart);
            analytics.firebaseAnalytics.setUserProperty("device_id", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
            AppLogger.logInfoWithTag(getClass().getSimpleName(), "time_since_first_start: " + timeSinceFirstStart);
        } catch (Exception ignore) {
            // If the package lookup throws, the device_id property on the line after it is skipped
            // as well, and only "-1" is recorded.
            analytics.firebaseAnalytics.setUserProperty("time_since_first_start", "-1");
        }

        analytics.firebaseAnalytics.setUserProperty("device_type", j.c.d0.c.getDeviceType(this));

        Task<String> idTask = FirebaseInstallations.getInstance().getId();
        // Both listeners run on the main thread. On success the installation id is stored in
        // Prefs.
        idTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::onFirebaseInstanceId);
        idTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, this::onFirebaseIdError);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public final void onFirebaseInstanceId(String instanceId) {
        AppLogger.logDebugWithTag(getClass().getSimpleName(), "Firebase Instance ID: " + instanceId);
        Prefs.getInstance().setFirebaseInstanceId(instanceId);
    }

    public final void onFirebaseIdError(Exception e) {
        AppLogger.logErrorWithCause(this, "Failed to get Firebase installation id", e);
    }

    private void enableCrashReportingAndRemoteConfig() {
        // The flag is set before the try, so onUpdate still writes keys even if the Crashlytics
        // setup below throws.
        crashlyticsEnabled = true;
        try {
            // Use the Android ID as the crash report user id
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            crashlytics.setUserId(androidId);
            FirebaseCrashlytics.getInstance().setCustomKey("test_device", String.valueOf(false));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onUpdate() {
        try {
            if (crashlyticsEnabled) {

                FirebaseCrashlytics.getInstance().setCustomKey("remote_config_fetch_millis", Long.toString(remoteConfig.remoteConfig.getInfo().getFetchTimeMillis()));
                FirebaseCrashlytics.getInstance().setCustomKey("remote_config_last_status", Integer.toString(remoteConfig.remoteConfig.getInfo().getLastFetchStatus()));
                FirebaseCrashlytics.getInstance().setCustomKey("remote_config_prefs", remoteConfig.remoteConfig.getAll().toString());
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Something wrong with read the remote config", e);
        }
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void onSdkInit() {

    }
}
