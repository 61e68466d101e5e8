/*
 * Declares what the object graph exposes. The getters hand out built instances such as the API
 * repository, the preference stores, the network trackers and the platform keyguard service. The
 * inject overloads fill the injectable members of instances the caller already holds, including
 * services, a worker, a receiver and the application helper. Callers obtain an implementation of
 * this interface, then either call a getter or pass an existing instance to the matching inject
 * overload.
 */
package app.di3;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import app.di.factory.feature.FeatureHolder;
import app.di.factory.feature.InAppDismissTracker;
import api.LegacyApi;
import api.ApiRepository;
import app.network.connectivity.ConnectivityRepository;
import app.device.KeyguardChecker;
import app.device.SdkApplication;
import app.device.UrlParser;
import app.inappmessage.InAppEventParams;
import app.inappmessage.click.InAppClickHandler;
import app.sdk.logout.LogoutTask;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.ContextHolder;
import app.lifeline.network.DeviceState;
import app.lifeline.network.LifelineNetworkManager;
import app.lifeline.network.LoadingDialogManager;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigFetcher;
import app.lifeline.network.RemoteConfigManager;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.receivers.BootCompleteReceiver;
import lanvora.sdk.services.ChurnDataCollectionService;
import lanvora.sdk.services.NotificationsJobService;
import lanvora.sdk.utils.Prefs;
import lanvora.sdk.workers.WifiNetworkDurationLogWorker;

/**
 * Entry point into the object graph. Each getter is named after the type it returns.
 */
public interface AppComponent {

    RemoteConfigFetcher getRemoteConfigFetcher();

    Prefs getPrefs();

    ApiRepository getApiRepository();

    CorePreferences getCorePreferences();

    SharedPreferences getSharedPreferences();

    /**
     * Returns a LegacyApi, the interface type that ApiServiceFactory2 creates through Retrofit and
     * RepositoryFactory consumes.
     */
    LegacyApi getChurnRepository();

    RemoteConfigManager getRemoteConfigManager();

    NetworkStateTracker getNetworkStateTracker();

    BrowserNavigator getBrowserNavigator();

    /**
     * Returns a ConnectivityRepository, the type that ConnectivityMonitorFactory builds over the
     * system ConnectivityManager.
     */
    ConnectivityRepository getNetworkMonitor();

    LifelineNetworkManager getLifelineNetworkManager();

    AppLogger getAppLogger();

    LoadingDialogManager getLoadingDialogManager();

    KeyguardManager getKeyguardManager();

    KeyguardChecker getKeyguardChecker();

    InAppEventParams getInAppEventParams();

    ContextHolder getContextHolder();

    DeviceState getDeviceState();

    UrlParser getUrlParser();

    AnalyticsTracker getAnalyticsTracker();

    /**
     * Each inject overload fills the injectable members of an instance created elsewhere. The
     * overload is chosen by the argument's static type, so a subclass passed as one of these types
     * receives only that type's members.
     */
    void inject(InAppClickHandler interceptor);

    ConfigSelector getConfigSelector();

    void inject(FeatureHolder listener);

    void inject(InAppDismissTracker task);

    void inject(NotificationsJobService service);

    void inject(ChurnDataCollectionService service);

    void inject(WifiNetworkDurationLogWorker worker);

    void inject(BootCompleteReceiver receiver);

    void inject(SdkApplication helper);

    void inject(LogoutTask presenter);
}
