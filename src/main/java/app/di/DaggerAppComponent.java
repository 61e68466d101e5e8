package app.di;

import android.content.Context;

import e.e0.t;

import javax.inject.Provider;

import app.analytics.ApplicationComponent;
import app.base.BaseActivity;
import app.base.SignupBannerActivity;
import app.deeplink.DeeplinkHandler;
import app.deeplink.LanvoraApplication;
import app.device.UrlParser;
import app.dialogs.PhoneVerificationDialog;
import app.dialogs.RewardsInterstitialDialog;
import app.inappmessage.InAppEventParams;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DeviceState;
import app.lifeline.network.LifelineNetworkManager;
import app.lifeline.network.LoadingDialogManager;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigFetcher;
import app.lifeline.network.RemoteConfigManager;
import app.lockscreen.LockscreenHelper;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.offers.data.MeResponseHandler;
import app.resources3.LockScreenDefaultsController;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.signup.EarnFragment;
import app.signup.HistoryFragment;

import api.LegacyApi;
import api.LanvoraRepository;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.UpdateActivity;
import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

/**
 * Hand-wired component over an ApplicationComponent. DeeplinkHandler, LockScreenSettings,
 * TrackerHolder, MeResponseHandler and Context come from providers built in the constructor; every
 * other getter and injected value is read from dependencies on each call.
 */
public final class DaggerAppComponent implements AppComponent
{

    /**
     * Must be non-null: every pass-through getter and injector dereferences it.
     */
    public final ApplicationComponent dependencies;
    /**
     * Public and reassignable, but composite providers keep the provider objects passed to them in
     * the constructor, so replacing a field afterwards does not reach them.
     */
    public Provider<DeeplinkHandler> networkManagerProvider;
    public Provider<AnalyticsTracker> accountProvider;
    public Provider<RemoteConfigManager> sessionManagerProvider;
    public Provider<LockscreenPrefs> settingsProvider;
    public Provider<LockScreenSettings> repositoryProvider;
    public Provider<TrackerHolder> taskRunnerProvider;
    public Provider<Prefs> prefsProvider;
    public Provider<MeResponseHandler> databaseProvider;
    public Provider<Context> contextProvider;

    /**
     * Assignment order matters. Composite providers read these fields when constructed, so a field
     * not yet assigned would be captured as null and fail only on the first get().
     * Dependency-backed providers are set first, the ones that combine them after.
     */
    public DaggerAppComponent(AppContextHolder holder, AppModule appModule, ApplicationComponent dependencies, Builder builder)
    {
        this.dependencies = dependencies;
        this.sessionManagerProvider = new SessionDependencyProvider(dependencies);
        this.settingsProvider = new SettingsDependencyProvider(dependencies);
        this.accountProvider = new AccountDependencyProvider(dependencies);
        // LockScreenSettings and TrackerHolder both take their AnalyticsTracker from the same
        // accountProvider.
        this.repositoryProvider = i.a.a.a(new SessionRepositoryProvider(appModule, this.sessionManagerProvider, settingsProvider, this.accountProvider));
        this.taskRunnerProvider = i.a.a.a(new TaskRunnerProvider(appModule, this.accountProvider));
        this.prefsProvider = new PrefsDependencyProvider(dependencies);
        // Context served by this component is the Application from holder, not whatever context
        // the holder was created with.
        this.contextProvider = i.a.a.a(new ApplicationProvider(holder));
        this.databaseProvider = i.a.a.a(new StorageDatabaseProvider(appModule, this.prefsProvider, contextProvider));
        // Built last because it takes contextProvider, repositoryProvider and taskRunnerProvider,
        // all assigned above.
        this.networkManagerProvider = i.a.a.a(new NetworkManagerProvider(appModule, this.contextProvider, this.repositoryProvider, this.taskRunnerProvider));
    }

    @Override
    public DeeplinkHandler getNetworkManager() {
        return networkManagerProvider.get();
    }

    /**
     * Not declared by AppComponent. sessionStore and settingsStore come from this component's
     * providers; analytics, corePreferences, remoteConfig and networkStateTracker come straight
     * from dependencies.
     */
    public void injectNetworkHelper(LanvoraApplication app) {
        AnalyticsTracker analytics = this.dependencies.getAnalyticsTracker();
        t.Z(analytics, "Cannot return null from a non-@Nullable component method");
        app.analytics = analytics;
        CorePreferences corePreferences = this.dependencies.getCorePreferences();
        t.Z(corePreferences, "Cannot return null from a non-@Nullable component method");
        app.corePreferences = corePreferences;
        RemoteConfigManager remoteConfig = this.dependencies.getRemoteConfigManager();
        t.Z(remoteConfig, "Cannot return null from a non-@Nullable component method");
        app.remoteConfig = remoteConfig;
        NetworkStateTracker networkStateTracker = this.dependencies.getNetworkStateTracker();
        t.Z(networkStateTracker, "Cannot return null from a non-@Nullable component method");
        app.networkStateTracker = networkStateTracker;
        t.Z(this.dependencies.getDeviceState(), "Cannot return null from a non-@Nullable component method");
        t.Z(this.dependencies.getConfigSelector(), "Cannot return null from a non-@Nullable component method");
        // sessionStore receives the LockScreenSettings and settingsStore the TrackerHolder.
        app.sessionStore = repositoryProvider.get();
        t.Z(this.dependencies.getLockscreenPrefs(), "Cannot return null from a non-@Nullable component method");
        app.settingsStore = taskRunnerProvider.get();
    }

    /**
     * Pass-through getters like this one ask dependencies again on every call; this component
     * keeps no copy.
     */
    @Override
    public BrowserNavigator getFeedConfig() {
        BrowserNavigator navigator = this.dependencies.getBrowserNavigator();
        t.Z(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    @Override
    public LanvoraRepository getNetworkClient() {
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public Prefs getPrefs() {
        Prefs prefs = this.dependencies.getPrefs();
        t.Z(prefs, "Cannot return null from a non-@Nullable component method");
        return prefs;
    }

    @Override
    public AnalyticsTracker getAccountStore() {
        AnalyticsTracker tracker = this.dependencies.getAnalyticsTracker();
        t.Z(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }

    @Override
    public ConfigSelector getSettingsStore() {
        ConfigSelector selector = this.dependencies.getConfigSelector();
        t.Z(selector, "Cannot return null from a non-@Nullable component method");
        return selector;
    }

    @Override
    public DeviceState getLocationProvider() {
        DeviceState deviceState = this.dependencies.getDeviceState();
        t.Z(deviceState, "Cannot return null from a non-@Nullable component method");
        return deviceState;
    }

    @Override
    public NetworkStateTracker getClock() {
        NetworkStateTracker stateTracker = this.dependencies.getNetworkStateTracker();
        t.Z(stateTracker, "Cannot return null from a non-@Nullable component method");
        return stateTracker;
    }

    @Override
    public UrlParser getStorageManager() {
        UrlParser parser = this.dependencies.getUrlParser();
        t.Z(parser, "Cannot return null from a non-@Nullable component method");
        return parser;
    }

    @Override
    public LifelineNetworkManager getEventTracker() {
        LifelineNetworkManager networkManager = this.dependencies.getLifelineNetworkManager();
        t.Z(networkManager, "Cannot return null from a non-@Nullable component method");
        return networkManager;
    }

    @Override
    public RemoteConfigManager getSessionManager() {
        RemoteConfigManager configManager = this.dependencies.getRemoteConfigManager();
        t.Z(configManager, "Cannot return null from a non-@Nullable component method");
        return configManager;
    }

    @Override
    public InAppEventParams getImageLoader() {
        InAppEventParams eventParams = this.dependencies.getInAppEventParams();
        t.Z(eventParams, "Cannot return null from a non-@Nullable component method");
        return eventParams;
    }

    @Override
    public RemoteConfigFetcher getCountryProvider() {
        RemoteConfigFetcher fetcher = this.dependencies.getRemoteConfigFetcher();
        t.Z(fetcher, "Cannot return null from a non-@Nullable component method");
        return fetcher;
    }

    @Override
    public LockscreenPrefs getRemoteConfig() {
        LockscreenPrefs lockscreenPrefs = this.dependencies.getLockscreenPrefs();
        t.Z(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
        return lockscreenPrefs;
    }

    @Override
    public CorePreferences getCorePreferences() {
        CorePreferences preferences = this.dependencies.getCorePreferences();
        t.Z(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

    /**
     * Served by databaseProvider, built in the constructor, rather than by dependencies.
     */
    @Override
    public MeResponseHandler getCacheDatabase() {
        return databaseProvider.get();
    }

    @Override
    public TrackerHolder getTaskRunner() {
        return taskRunnerProvider.get();
    }

    @Override
    public void injectUpdateActivity(UpdateActivity target) {
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.updateService = repository;
    }

    /**
     * userStore, actionHandler and analytics come from this component's providers, syncManager
     * from dependencies; analytics receives the TrackerHolder.
     */
    @Override
    public void injectHomeScreen(BaseActivity target) {
        target.userStore = databaseProvider.get();
        target.actionHandler = networkManagerProvider.get();
        target.analytics = taskRunnerProvider.get();
        // resolved but not injected
        repositoryProvider.get();
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.syncManager = repository;
    }

    /**
     * Same first four steps as injectHomeScreen, then userRepository, prefs, mePresenter and a
     * second DeeplinkHandler.
     */
    @Override
    public void injectMainActivity(MainActivity target) {
        target.userStore = databaseProvider.get();
        target.actionHandler = networkManagerProvider.get();
        target.analytics = taskRunnerProvider.get();
        // resolved but not injected
        repositoryProvider.get();
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.syncManager = repository;
        LegacyApi legacyApi = this.dependencies.getLegacyApi();
        t.Z(legacyApi, "Cannot return null from a non-@Nullable component method");
        target.userRepository = legacyApi;
        Prefs prefs = this.dependencies.getPrefs();
        t.Z(prefs, "Cannot return null from a non-@Nullable component method");
        target.prefs = prefs;
        LoadingDialogManager loadingDialogManager = this.dependencies.getLoadingDialogManager();
        t.Z(loadingDialogManager, "Cannot return null from a non-@Nullable component method");
        target.mePresenter = loadingDialogManager;
        // A second get() on networkManagerProvider in this method; actionHandler and
        // deepLinkHandler are one object only if that provider returns the same instance each
        // time.
        target.deepLinkHandler = networkManagerProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LockScreenSettings getSessionRepository() {
        return repositoryProvider.get();
    }

    /**
     * api and preferences come from dependencies; tracker is the TrackerHolder from this
     * component.
     */
    @Override
    public void injectFeedFragment(HistoryFragment target) {
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.api = repository;
        CorePreferences preferences = this.dependencies.getCorePreferences();
        t.Z(preferences, "Cannot return null from a non-@Nullable component method");
        target.preferences = preferences;
        target.tracker = taskRunnerProvider.get();
    }

    /**
     * Assigns four lockscreen values from dependencies, the LanvoraRepository as
     * rewardsInterstitial, and the DeeplinkHandler as urlHandler.
     */
    @Override
    public void injectHomeFragment(SignupBannerActivity target) {
        LockscreenPrefs lockscreenPrefs = this.dependencies.getLockscreenPrefs();
        t.Z(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
        target.lockscreenPrefs = lockscreenPrefs;
        t.Z(this.dependencies.getLockscreenAnalytics(), "Cannot return null from a non-@Nullable component method");
        LockscreenHelper lockscreenHelper = this.dependencies.getLockscreenHelper();
        t.Z(lockscreenHelper, "Cannot return null from a non-@Nullable component method");
        target.lockscreenHelper = lockscreenHelper;
        LockScreenDefaultsController lockscreenDefaults = this.dependencies.getLockScreenDefaults();
        t.Z(lockscreenDefaults, "Cannot return null from a non-@Nullable component method");
        target.lockscreenDefaults = lockscreenDefaults;
        LockscreenSettingsBase lockscreenSettings = this.dependencies.getLockscreenSettingsBase();
        t.Z(lockscreenSettings, "Cannot return null from a non-@Nullable component method");
        target.lockscreenSettings = lockscreenSettings;
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.rewardsInterstitial = repository;
        target.urlHandler = networkManagerProvider.get();
    }

    @Override
    public void injectBannerHost(EarnFragment target) {
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.presenter = repository;
    }

    @Override
    public void injectDialogHost(PhoneVerificationDialog target) {
        LanvoraRepository repository = this.dependencies.getLanvoraRepository();
        t.Z(repository, "Cannot return null from a non-@Nullable component method");
        target.verificationApi = repository;
    }

    /**
     * Only the DeeplinkHandler is injected into this target.
     */
    @Override
    public void injectNotificationHost(RewardsInterstitialDialog target) {
        target.urlOpener = networkManagerProvider.get();
    }

    /**
     * Adapts getAnalyticsTracker to a Provider for the module providers; it re-reads dependencies
     * on each get().
     */
    public static class AccountDependencyProvider implements Provider<AnalyticsTracker>
    {
        public final ApplicationComponent dependencies;

        public AccountDependencyProvider(ApplicationComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker tracker = this.dependencies.getAnalyticsTracker();
            t.Z(tracker, "Cannot return null from a non-@Nullable component method");
            return tracker;
        }
    }

    /**
     * Adapts getPrefs to a Provider for StorageDatabaseProvider; it re-reads dependencies on each
     * get().
     */
    public static class PrefsDependencyProvider implements Provider<Prefs>
    {
        public final ApplicationComponent dependencies;

        public PrefsDependencyProvider(ApplicationComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Prefs get() {
            Prefs prefs = this.dependencies.getPrefs();
            t.Z(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Adapts getLockscreenPrefs to a Provider for SessionRepositoryProvider; it re-reads
     * dependencies on each get().
     */
    public static class SettingsDependencyProvider implements Provider<LockscreenPrefs>
    {
        public final ApplicationComponent dependencies;

        public SettingsDependencyProvider(ApplicationComponent dependencies)
        {
            this.dependencies = dependencies;
        }

        @Override
        public LockscreenPrefs get() {
            LockscreenPrefs lockscreenPrefs = this.dependencies.getLockscreenPrefs();
            t.Z(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
            return lockscreenPrefs;
        }
    }

    /**
     * Adapts getRemoteConfigManager to a Provider for SessionRepositoryProvider; it re-reads
     * dependencies on each get().
     */
    public static class SessionDependencyProvider implements Provider<RemoteConfigManager>
    {
        public final ApplicationComponent dependencies;

        public SessionDependencyProvider(ApplicationComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RemoteConfigManager get() {
            RemoteConfigManager configManager = this.dependencies.getRemoteConfigManager();
            t.Z(configManager, "Cannot return null from a non-@Nullable component method");
            return configManager;
        }
    }

}
