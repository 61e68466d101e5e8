/*
 * Starts a process-wide lock screen feature and keeps the ScreenService component and its service
 * in step with the user's stored opt-in. init does the setup once per instance: it starts the core
 * SDK, builds a component that fills the @Inject fields, starts the ad SDKs and, while no config
 * exists, watches network state so each reconnect refreshes the auth token and re-applies the
 * service state. After init, setEnabled stores the opt-in and updateComponentState either enables
 * and starts the service, or stops and disables it. getInstance shares one instance, and every
 * injected field stays null until init has run inject(this).
 */
package app.resources3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;
import com.qlixar.qlixar.R;
import nimbus.sdk.Nimbus;
import app.analytics.AnalyticsHolder;
import app.analytics.AppComponentImpl;
import app.analytics.AppModule;
import app.analytics.ApplicationComponent;
import app.analytics.ApplicationModule;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;

import com.fenrozo.lockscreen.services.ScreenService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import app.res2.SdkCore;
import app.network.connectivity.ConnectivityRepository;
import app.di3.AppComponent;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.ContextHolder;
import app.lifeline.network.RemoteConfigFetcher;

import dagger.internal.Preconditions;

/**
 * Not final and with an implicit public constructor, so instances other than the one getInstance
 * returns can exist; each holds its own appContext guard and injected fields.
 */
public class LockScreenManager {
    /**
     * Application context stored by init; once non-null, the guard at the top of init makes any
     * further call return immediately.
     */
    public Context appContext;
    public static LockScreenManager instance;
    public ApplicationComponent lockScreenComponent;

    @Inject
    public LockscreenPrefs lockScreenSettings;
    @Inject
    public LockscreenManager lockScreenController;
    @Inject
    public ContextHolder contextHolder;
    @Inject
    public RemoteConfigFetcher remoteConfigFetcher;
    @Inject
    public ConfigSelector configSelector;
    @Inject
    public LockscreenAnalytics lockscreenAnalytics;
    @Inject
    public ConnectivityRepository networkState;
    public app.lifeline.network.NetworkStateTracker networkStateTracker;
    /**
     * Active network watch, set only while no config exists; the subscriber disposes and clears it
     * once isLoggedIn turns true.
     */
    public Disposable networkSubscription;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LockScreenManager getInstance() {
        if (instance == null) {
            instance = new LockScreenManager();
        }
        return instance;
    }

    /**
     * Runs at most once per instance: after appContext is set, any later call returns at once, so
     * a second call with another clientId or remoteUrl has no effect.
     */
    public void init(Context context, String clientId, String remoteUrl) {
        if (appContext != null) {
            return;
        }

        appContext = context.getApplicationContext();

        if (lockScreenComponent == null) {
            // A null remoteUrl starts the core SDK with a default ApiConfig; otherwise remoteUrl
            // replaces baseUrl before the SDK starts.
            if (remoteUrl == null) {
                SdkCore sdk = SdkCore.getInstance();
                synchronized (sdk) {
                    sdk.init(context, clientId, new ApiConfig(context));
                }
            } else {
                ApiConfig apiConfig = new ApiConfig(context);
                apiConfig.baseUrl = remoteUrl;
                SdkCore.getInstance().init(context, clientId, apiConfig);
            }

            // Builds the lock screen component on top of the core SDK component.
            ApplicationModule applicationModule = new ApplicationModule(context);
            AppModule appModule = new AppModule();
            AppComponent appComponent = SdkCore.getInstance().component;
            // throw null raises a NullPointerException, so init stops here if the core SDK
            // produced no component.
            if (appComponent == null) {
                throw null;
            }
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            AnalyticsHolder analyticsHolder = new AnalyticsHolder();
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            lockScreenComponent = new AppComponentImpl(applicationModule, appModule, analyticsHolder, appComponent, null);
        }
        // Fills the @Inject fields; isOptedIn, updateComponentState and the network handler all
        // read them, so they depend on this line having run.
        lockScreenComponent.inject(this);
        contextHolder.label = "1.3.82";

        MobileAds.initialize(context);
        // Nimbus, the cards' other ad SDK, starts with its keys; it refuses a second start
        if (Nimbus.instance == null) new Nimbus(context, context.getString(R.string.nimbus_api_key), context.getString(R.string.nimbus_publisher_key));
        // The network watch is set up only when no config exists yet; with a config already
        // present, only the final updateComponentState runs.
        if (!isLoggedIn()) {
            networkSubscription = networkState.observeNetworkState()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(this::onNetworkError)
                    .subscribe(
                            isNetworkEnabled -> {
                                if (isNetworkEnabled) {
                                    // Login is checked again on each emission because an earlier
                                    // emission may already have produced the config.
                                    if(!isLoggedIn()){
                                        remoteConfigFetcher.refreshAuthToken();
                                    }
                                    updateComponentState();
                                    // Once a config exists the watch is disposed and nulled, so
                                    // later reconnects no longer refresh the token.
                                    if (isLoggedIn() && networkSubscription != null && !networkSubscription.isDisposed()) {
                                        networkSubscription.dispose();
                                        networkSubscription = null;
                                    }
                                }
                            }
                    );
        }
        // Runs whether or not the watch was started, so the service matches the stored opt-in
        // right after init.
        updateComponentState();
    }

    /**
     * Returns false before init, because configSelector is injected there.
     */
    public boolean isLoggedIn() {
        return configSelector != null && configSelector.hasConfig();
    }

    /**
     * Needs both a config and the stored opt-in; isOptedIn below reads only the opt-in.
     */
    public boolean isLockScreenActive() {
        if (!isLoggedIn()) {
            return false;
        }

        return lockScreenSettings.isLockscreenEnabled();
    }

    /**
     * Reads the preference directly, so it must follow init: lockScreenSettings is null until
     * inject runs.
     */
    public boolean isOptedIn() {
        return lockScreenSettings.isLockscreenEnabled();
    }

    /**
     * Used by onErrorReturn in init; returning TRUE makes a network-state error act like the
     * network coming on.
     */
    public Boolean onNetworkError(final Throwable throwable) throws Exception {
        AppLogger.logErrorWithCause(this, "NetworkState Error: " + throwable.getMessage(), null);
        return Boolean.TRUE;
    }

    /**
     * Stores the choice, then applies it straight away to the component and service.
     */
    public void setEnabled(boolean enabled) {
        lockScreenSettings.setLockscreenEnabled(enabled);
        updateComponentState();
    }

    /**
     * Returns false and starts nothing when no config exists; FLAG_ACTIVITY_NEW_TASK is needed
     * because appContext is an application context, not an activity.
     */
    public boolean openLockScreenSettings() {
        if (isLoggedIn()) {
            Intent settings = new Intent(appContext, lockScreenSettings.newsActivityClass);
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(settings);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decides on the opt-in alone, not on login state. Enabling turns the component on before
     * starting the service, and disabling stops the service before turning the component off.
     * DONT_KILL_APP keeps the app process running through the change. Only the disabling path
     * catches and logs exceptions.
     */
    public void updateComponentState() {
        if (isOptedIn()) {
            final PackageManager pm = appContext.getPackageManager();

            ComponentName componentName = new ComponentName(appContext, ScreenService.class);

            pm.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            lockScreenController.startScreenService(appContext, lockscreenAnalytics);
        } else {
            try {
                lockScreenController.stopScreenService(appContext);
                final PackageManager pm = appContext.getPackageManager();
                ComponentName componentName = new ComponentName(appContext, ScreenService.class);
                pm.setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                AppLogger.logErrorWithCause(this, "Error disabling the lockscreen when stoping the service", e);
            }
        }
    }
}
