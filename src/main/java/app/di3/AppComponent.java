package app.di3;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import app.di.factory.feature.FeatureHolder;
import app.di.factory.feature.InAppDismissTracker;
import api.LegacyApi;
import app.core.api.SdkRepository;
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
import lanvora.sdk.services.NotificationsService;
import lanvora.sdk.utils.Prefs;
import lanvora.sdk.workers.WifiNetworkDurationLogWorker;

/**
 * Entry point into the object graph. Getter names do not follow the types they return:
 * getUserSession yields a RemoteConfigFetcher and getTracker a LifelineNetworkManager. Find a
 * binding by its return type.
 */
public interface AppComponent {

    RemoteConfigFetcher getUserSession();

    Prefs getPrefs();

    SdkRepository getRepository();

    CorePreferences getCorePreferences();

    SharedPreferences getSharedPreferences();

    LegacyApi getChurnRepository();

    RemoteConfigManager getSyncSettings();

    NetworkStateTracker getWorkerHelper();

    BrowserNavigator getJobHelper();

    ConnectivityRepository getNetworkMonitor();

    LifelineNetworkManager getTracker();

    AppLogger getPolicyManager();

    LoadingDialogManager getServiceApi();

    KeyguardManager getKeyguardManager();

    KeyguardChecker getKeyguardChecker();

    InAppEventParams getClient();

    ContextHolder getTaskRunner();

    DeviceState getNotifier();

    UrlParser getConfig();

    AnalyticsTracker getStorage();

    /**
     * Inject methods fill the fields of an object that already exists instead of creating one.
     */
    void injectInterceptor(InAppClickHandler interceptor);

    ConfigSelector getSessionManager();

    void injectListener(FeatureHolder listener);

    void injectWorker(InAppDismissTracker task);

    /**
     * The Android framework creates services, the boot receiver and the worker, so their
     * dependencies can only arrive through these calls after creation.
     */
    void injectNotificationsService(NotificationsService service);

    void injectNotificationsJob(NotificationsJobService service);

    void injectChurnService(ChurnDataCollectionService service);

    void injectWifiWorker(WifiNetworkDurationLogWorker worker);

    void injectBootReceiver(BootCompleteReceiver receiver);

    void injectHelper(SdkApplication helper);

    void injectPresenter(LogoutTask presenter);
}
