/*
 * Sets up the app at startup: it wires dependency injection, starts the third-party SDKs, copies
 * configuration into shared preferences, and posts a notification when a Wi-Fi broadcast arrives.
 * onCreate runs in a fixed order. LockScreenManager is initialized first because its component
 * becomes the parent of the app's Dagger component. Injection then fills settingsStore and
 * trackerHolder, and the rewards component is built for flavors other than news. Configuration
 * values are then stored in SdkPreferences before appReady is set. wifiReceiver calls
 * onWifiConnected, which reads notification settings from SdkPreferences, so it relies on
 * SdkPreferences.init having run in onCreate.
 */
package app.deeplink;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.fenlania.sdk.TapResearch;
import com.qlixar.qlixar.R;

import dagger.internal.Preconditions;

import app.config.NewsConfig;
import app.config.RewardsConfig;
import app.resources4.ActionIds;
import app.base.BaseActivityWithCallbacks;
import app.di.AppComponent;
import app.di.AppContextHolder;
import app.di.AppModule;
import app.di.DaggerAppComponent;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.res2.SdkCore;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import app.resources3.LockScreenManager;
import app.analytics.ApplicationComponent;
import app.resources2.SurveyConfigHolder;
import app.rewards.offers.di.NetworkModule;
import app.rewards.offers.di.RepositoryModule;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.RecommendedActivity;
import lanvora.sdk.utils.Prefs;

/**
 * DeeplinkHandler checks whether its context is a CoreApplication to choose CashOutActivity and
 * StartActivity over the base classes, so the handler should be given this application as its
 * context.
 */
public abstract class CoreApplication extends SdkApplication {

    public Class<? extends BaseActivityWithCallbacks> mainActivityClass;

    /**
     * Filled by the injection call in onCreate; read at the end of onCreate only when news is
     * enabled.
     */
    @Inject
    public LockScreenSettings settingsStore;
    @Inject
    public TrackerHolder trackerHolder;

    /**
     * Registered in onCreate for the custom action "WiFi"; each broadcast posts the Wi-Fi
     * notification again.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onWifiConnected(context);
        }
    };

    /**
     * Builds and posts one notification that opens RecommendedActivity, using the icon, colour and
     * sound from SdkPreferences.
     */
    private void onWifiConnected(Context context) {
        Intent resultIntent = new Intent(context, RecommendedActivity.class);
        StringBuilder sb = new StringBuilder().append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(context.getPackageName())
                .append("/")
                .append(SdkPreferences.instance.getNotificationSound());
        Uri alarmSound = Uri.parse(sb.toString());
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE satisfies the rule that PendingIntents on Android 12 and later must
        // declare their mutability.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationSound;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationSound = new NotificationCompat.Builder(context, "sliidenotifications");
        } else {
            notificationSound = new NotificationCompat.Builder(context, (String) null);
        }
        notificationSound.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
        notificationSound.setContentTitle("You're on WiFi");
        notificationSound.setContentText("Try today's Top Apps.");
        // setChannelId replaces the id given to the builder, so on Android O and later the
        // notification goes to the "network" channel, which onCreate creates.
        notificationSound.setChannelId("network");
        notificationSound.setAutoCancel(true);
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse, so a bad
        // stored colour stops the notification from being posted.
        notificationSound.setColor(Color.parseColor(SdkPreferences.instance.getNotificationColor()));
        notificationSound.setContentIntent(resultPendingIntent);
        // Sound is attached only when the user's sound preference is on; otherwise the channel's
        // default applies.
        if (Prefs.getInstance().getSound()) {
            notificationSound.setSound(alarmSound);
        }
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 111 means each new Wi-Fi notification replaces the previous one instead of
        // stacking.
        mNotifyMgr.notify(111, notificationSound.build());
    }

    public static void setDebugMode(boolean debug) {
    }

    public Class<? extends Activity> getHomeActivity() {
        return MainActivity.class;
    }

    /**
     * Opens the string as an ACTION_VIEW intent only while the keyguard is unlocked; a request
     * made on a locked screen is dropped, not queued. NEW_TASK is needed because the start comes
     * from the application context. Failures such as no activity handling the URI are logged and
     * recorded, not rethrown.
     */
    @Override
    public void openUrl(String newDeviceId) {
        try {
            if (newDeviceId == null) return;
            boolean isLocked = ((KeyguardManager) SdkApplication.instance.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
            if (!isLocked) {
                Intent searchAction = new Intent(Intent.ACTION_VIEW);
                searchAction.setData(Uri.parse(newDeviceId));
                searchAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(searchAction);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Cannot handle activity intent: ", e);
            AppLogger.recordException(e);
        }
    }

    /**
     * Static and false until onCreate has stored the preference values below.
     */
    public static boolean appReady;

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first, because the lockScreenComponent it produces is the required parent of
        // the app's Dagger component.
        LockScreenManager.getInstance().init(this, "YOUR_API_KEY", null);

        ApplicationComponent coreComponent = LockScreenManager.getInstance().lockScreenComponent;
        // Without that component the Dagger graph cannot be built, so startup fails at this point.
        if (coreComponent == null) {
            throw new NullPointerException();
        }
        AppContextHolder contextModule = new AppContextHolder(this);
        // checkBuilderRequirement throws if the module it is given is null.
        Preconditions.checkBuilderRequirement(contextModule, AppContextHolder.class);
        AppModule appModule = new AppModule();
        Preconditions.checkBuilderRequirement(coreComponent, ApplicationComponent.class);
        DaggerAppComponent component = new DaggerAppComponent(contextModule, appModule, coreComponent, null);
        this.appComponent = component;
        // Injection has to happen here, because settingsStore is read at the end of onCreate.
        component.injectNetworkHelper(this);

        // When news is turned off in the feature settings, the lock screen is switched off too.
        if (!((NewsConfig) AppConfig.featureSettings).isNewsEnabled()) {
            LockScreenManager.getInstance().setEnabled(false);
        }

        // The flavor comparison ignores case, so "News" also skips the rewards setup.
        if (!StringsKt.equals(SdkPreferences.instance.getFlavor(), "news", true)) {
            SurveyConfigHolder surveyHolder = SurveyConfigHolder.getInstance();
            RewardsConfig rewardsConfig = new RewardsConfig();

            // The rewards component is built only once per process; a config that already exists
            // is kept.
            if (surveyHolder.config == null) {
                SdkCore sdkCore = SdkCore.getInstance();
                // SdkCore must be initialized before its component is read just below; the lock is
                // held on the shared SdkCore instance.
                synchronized (sdkCore) {
                    sdkCore.init(this, "YOUR_API_KEY", new ApiConfig());
                }
                app.rewards.offers.di.AppComponent.Builder builder = new app.rewards.offers.di.AppComponent.Builder(null);
                builder.appModule = new app.rewards.offers.di.AppModule(this, rewardsConfig);
                app.di3.AppComponent sdkComponent = SdkCore.getInstance().component;
                // If SdkCore.init left no component, startup fails here instead of building a
                // rewards graph with no parent.
                if (sdkComponent == null) {
                    throw new NullPointerException();
                }
                builder.parentComponent = sdkComponent;
                Preconditions.checkBuilderRequirement(builder.appModule, app.rewards.offers.di.AppModule.class);
                // Network and repository modules fall back to default instances when the builder
                // has none.
                if (builder.networkModule == null) {
                    builder.networkModule = new NetworkModule();
                }
                if (builder.repositoryModule == null) {
                    builder.repositoryModule = new RepositoryModule();
                }
                Preconditions.checkBuilderRequirement(builder.parentComponent, app.di3.AppComponent.class);
                surveyHolder.config = new app.rewards.offers.di.AppComponent(builder, null);
            }
        }

        // configure must come before the getInstance calls that follow, which set the user id and
        // action bar colours.
        TapResearch.configure(AppConfig.tapResearchKey, this);

        TapResearch.getInstance().setUniqueUserIdentifier(Prefs.getInstance().getID());
        TapResearch.getInstance().setActionBarColor(getResources().getColor(R.color.colorPrimary));
        TapResearch.getInstance().setActionBarTextColor(getResources().getColor(R.color.colorAccent));

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on Android O and later; the channel is created only if
        // it is missing, so restarts keep any settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel("network") == null) {
                NotificationChannel networkChannel = new NotificationChannel("network", "Network Status Notification", NotificationManager.IMPORTANCE_HIGH);
                networkChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(networkChannel);
            }
        }

        // NetworkStateReceiver broadcasts "WiFi" when the device joins a Wi-Fi network;
        // onTerminate unregisters this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the receiver is registered as not exported, so only
            // broadcasts sent from inside this app reach it.
            registerReceiver(wifiReceiver, new IntentFilter("WiFi"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wifiReceiver, new IntentFilter("WiFi"));
        }

        // Both preference stores are initialized here, and SdkPreferences.instance is used
        // immediately afterwards.
        Prefs.getInstance().initialize(this);
        SdkPreferences.init(this);

        // Base64.URL_SAFE without NO_WRAP uses - and _ in place of + and / and ends the encoded
        // string with a line break.
        String mAppNameBase64 = Base64.encodeToString(AppConfig.baseUrl.getBytes(), Base64.URL_SAFE);
        // Each apply() writes to disk asynchronously, but the in-memory preferences show the new
        // value at once.
        SdkPreferences.instance.prefs.edit().putString("base-url", mAppNameBase64).apply();
        SdkPreferences.instance.prefs.edit().putInt("app-version-code", AppConfig.versionCode).apply();
        SdkPreferences.instance.prefs.edit().putString("app-version-name", AppConfig.versionName).apply();
        SdkPreferences.instance.prefs.edit().putString("notification-color", AppConfig.notificationColor).apply();

        StringBuilder sb = new StringBuilder().append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(getPackageName())
                .append("/")
                .append(ActionIds.notification);
        // Stores the full android.resource URI built from the package name and the
        // ActionIds.notification value.
        SdkPreferences.instance.prefs.edit().putString("notification-sound", sb.toString()).apply();
        SdkPreferences.instance.prefs.edit().putString("deeplink-scheme", AppConfig.deeplinkConfig.scheme).apply();
        SdkPreferences.instance.prefs.edit().putInt("base-version-code", 10326).apply();
        // Set once the preference values are stored, before the feature-settings check below.
        appReady = true;

        FeatureSettings featureSettings = AppConfig.featureSettings;
        // A missing feature-settings object stops startup with a message that names the flavour
        // setup.
        if (featureSettings == null) {
            throw new RuntimeException("CoreApplication feature settings is null, ensure you've added it in the flavour setup");
        }

        // With news enabled, the SdkPreferences initialized flag is seeded from the lock screen
        // default before LockScreenManager is initialized again.
        if (((NewsConfig) featureSettings).isNewsEnabled()) {
            SdkPreferences.instance.initialized = settingsStore.isLockScreenEnabledByDefault();
            LockScreenManager.getInstance().init(this, "nonkey", null);
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices the
        // receiver lives as long as the process.
        unregisterReceiver(wifiReceiver);
        super.onTerminate();
    }
}
