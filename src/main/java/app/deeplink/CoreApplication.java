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
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.fenlania.sdk.TapResearch;

import e.e0.t;
import e.j.e.k_2;

import app.config.NewsConfig;
import app.config.RewardsConfig;
import app.resources4.ActionIds;
import app.resources4.ColorIds;
import app.base.BaseActivityWithCallbacks;
import app.main.di.AppComponent;
import app.di.AppContextHolder;
import app.main.di.AppModule;
import app.di.DaggerAppComponent;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.sdk.SdkCore;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.sdk.di.CoreComponent;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import app.resources3.LockScreenManager;
import app.analytics.ApplicationComponent;
import app.resources2.SurveyConfigHolder;
import libs.rewards.core.di.DaggerRewardsComponent;
import libs.rewards.core.di.RewardsModule;
import libs.rewards.core.di.RewardsServiceModule;
import libs.rewards.core.di.RewardsStoreModule;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.RecommendedActivity;
import lanvora.sdk.utils.Prefs;

public abstract class CoreApplication extends SdkApplication {

    public Class<? extends BaseActivityWithCallbacks> mainActivityClass;

    @Inject
    public LockScreenSettings settingsStore;
    @Inject
    public TrackerHolder sessionStore;

    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onWifiConnected(context);
        }
    };

    private void onWifiConnected(Context context) {
        Intent resultIntent = new Intent(context, RecommendedActivity.class);
        StringBuilder sb = new StringBuilder().append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(context.getPackageName())
                .append("/")
                .append(SdkPreferences.instance.getNotificationSound());
        Uri alarmSound = Uri.parse(sb.toString());
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        k_2 notificationSound;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationSound = new k_2(context, "sliidenotifications");
        } else {
            notificationSound = new k_2(context, null);
        }
        notificationSound.w.icon = SdkPreferences.instance.getNotificationIcon();
        notificationSound.d("You're on WiFi");
        notificationSound.c("Try today's Top Apps.");
        notificationSound.g(alarmSound);
        notificationSound.s = "network";
        notificationSound.e(16, true);
        notificationSound.p = Color.parseColor(SdkPreferences.instance.getNotificationColor());
        notificationSound.g = resultPendingIntent;
        if (Prefs.getInstance().getSound()) {
            notificationSound.g(alarmSound);
        }
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(111, notificationSound.a());
    }

    public static void setDebugMode(boolean debug) {
    }

    public Class<? extends Activity> getHomeActivity() {
        return MainActivity.class;
    }

    @Override
    public void onDeviceIdChanged(String newDeviceId) {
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

    public static boolean appReady;

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        LockScreenManager.getInstance().init(this, "YOUR_APP_KEY", null);

        ApplicationComponent coreComponent = LockScreenManager.getInstance().lockScreenComponent;
        if (coreComponent == null) {
            throw new NullPointerException();
        }
        AppContextHolder contextModule = new AppContextHolder(this);
        t.N(contextModule, AppContextHolder.class);
        AppModule appModule = new AppModule();
        t.N(coreComponent, ApplicationComponent.class);
        DaggerAppComponent component = new DaggerAppComponent(contextModule, appModule, coreComponent, null);
        this.appComponent = component;
        component.injectNetworkHelper(this);

        if (!((NewsConfig) AppConfig.featureSettings).isNewsEnabled()) {
            LockScreenManager.getInstance().setEnabled(false);
        }

        if (StringsKt.equals("news", "rewards", true)) {
            SurveyConfigHolder surveyHolder = SurveyConfigHolder.getInstance();
            RewardsConfig rewardsConfig = new RewardsConfig();

            if (surveyHolder.config == null) {
                SdkCore sdkCore = SdkCore.getInstance();
                synchronized (sdkCore) {
                    sdkCore.init(this, "YOUR_APP_KEY", new ApiConfig());
                }
                DaggerRewardsComponent.Builder builder = new DaggerRewardsComponent.Builder(null);
                builder.rewardsModule = new RewardsModule(this, rewardsConfig);
                CoreComponent sdkComponent = SdkCore.getInstance().component;
                if (sdkComponent == null) {
                    throw new NullPointerException();
                }
                builder.coreComponent = sdkComponent;
                t.N(builder.rewardsModule, RewardsModule.class);
                if (builder.serviceModule == null) {
                    builder.serviceModule = new RewardsServiceModule();
                }
                if (builder.storeModule == null) {
                    builder.storeModule = new RewardsStoreModule();
                }
                t.N(builder.coreComponent, CoreComponent.class);
                surveyHolder.config = new DaggerRewardsComponent(builder, null);
            }
        }

        TapResearch.configure(AppConfig.tapResearchKey, this);

        TapResearch.getInstance().setUniqueUserIdentifier(Prefs.getInstance().getID());
        TapResearch.getInstance().setActionBarColor(getResources().getColor(ColorIds.colorPrimary));
        TapResearch.getInstance().setActionBarTextColor(getResources().getColor(ColorIds.colorAccent));

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel("network") == null) {
                NotificationChannel networkChannel = new NotificationChannel("network", "Network Status Notification", NotificationManager.IMPORTANCE_HIGH);
                networkChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(networkChannel);
            }
        }

        Prefs.getInstance().initialize(this);
        SdkPreferences.init(this);

        String mAppNameBase64 = Base64.encodeToString(AppConfig.baseUrl.getBytes(), Base64.URL_SAFE);
        SdkPreferences.instance.preferences.edit().putString("base-url", mAppNameBase64).apply();
        SdkPreferences.instance.preferences.edit().putInt("app-version-code", AppConfig.versionCode).apply();
        SdkPreferences.instance.preferences.edit().putString("app-version-name", AppConfig.versionName).apply();
        SdkPreferences.instance.preferences.edit().putString("notification-color", AppConfig.notificationColor).apply();

        StringBuilder sb = new StringBuilder().append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(getPackageName())
                .append("/")
                .append(ActionIds.notification);
        SdkPreferences.instance.preferences.edit().putString("notification-sound", sb.toString()).apply();
        SdkPreferences.instance.preferences.edit().putString("deeplink-scheme", AppConfig.deeplinkConfig.scheme).apply();
        SdkPreferences.instance.preferences.edit().putInt("base-version-code", 10326).apply();
        appReady = true;

        FeatureSettings featureSettings = AppConfig.featureSettings;
        if (featureSettings == null) {
            throw new RuntimeException("CoreApplication feature settings is null, ensure you've added it in the flavour setup");
        }

        if (((NewsConfig) featureSettings).isNewsEnabled()) {
            SdkPreferences.instance.initialized = settingsStore.isLockScreenEnabledByDefault();
            LockScreenManager.getInstance().init(this, "nonkey", null);
        }
    }

    @Override
    public void onTerminate() {
        unregisterReceiver(wifiReceiver);
        super.onTerminate();
    }
}
