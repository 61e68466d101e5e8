/*
 * Implements AppComponent from two sources. Most accessors, and many injected fields, are fetched
 * from the parent ApplicationComponent on every call and null-checked, throwing
 * NullPointerException if it returns null. Five objects are built by the provider classes in this
 * package: a Context, a LockScreenSettings, a TrackerHolder, a MeResponseHandler and a
 * DeeplinkHandler. Each is wrapped in DoubleCheck, so it is created on first request and reused
 * for the component's life. Because those providers capture each other, the constructor must
 * create them in dependency order. The inject methods then write the values into fields of their
 * targets.
 */
package app.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.analytics.ApplicationComponent;
import app.base.BaseActivity;
import app.base.SignupBannerActivity;
import app.deeplink.DeeplinkHandler;
import app.deeplink.CoreApplication;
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
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.offers.data.MeResponseHandler;
import app.resources3.LockScreenDefaultsController;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.signup.EarnFragment;
import app.signup.HistoryFragment;

import api.LegacyApi;
import api.ApiRepository;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.UpdateActivity;
import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class DaggerAppComponent implements AppComponent
{

    /**
     * Parent component; values forwarded from it are fetched again on each call rather than kept
     * in this class's fields.
     */
    public final ApplicationComponent dependencies;
    /**
     * Yields the single DeeplinkHandler that NetworkManagerProvider builds on first use.
     */
    public Provider<DeeplinkHandler> networkManagerProvider;
    /**
     * Forwards the parent's AnalyticsTracker without caching; it feeds the construction of both
     * the LockScreenSettings and the TrackerHolder.
     */
    public Provider<AnalyticsTracker> accountProvider;
    public Provider<RemoteConfigManager> sessionManagerProvider;
    public Provider<LockscreenPrefs> settingsProvider;
    /**
     * Yields the single LockScreenSettings; the same instance is passed to the DeeplinkHandler's
     * constructor, returned by getSettings and stored in settingsStore.
     */
    public Provider<LockScreenSettings> repositoryProvider;
    /**
     * Yields the single TrackerHolder, which is also passed to the DeeplinkHandler's constructor
     * and assigned by several inject methods below.
     */
    public Provider<TrackerHolder> taskRunnerProvider;
    public Provider<Prefs> prefsProvider;
    /**
     * Yields the single MeResponseHandler, built from Prefs and the application context.
     */
    public Provider<MeResponseHandler> databaseProvider;
    /**
     * Yields the Application held by AppContextHolder, cached after the first read.
     */
    public Provider<Context> contextProvider;

    /**
     * The builder argument is never read. A null appModule is not caught here: it surfaces as a
     * NullPointerException on the first get of any of the four module-backed providers.
     */
    public DaggerAppComponent(AppContextHolder holder, AppModule appModule, ApplicationComponent dependencies, Builder builder)
    {
        this.dependencies = dependencies;
        // These three forwarders must exist before SessionRepositoryProvider is constructed,
        // because it copies the references then; a field still null at that point would be
        // captured and fail on first use.
        this.sessionManagerProvider = new SessionDependencyProvider(dependencies);
        this.settingsProvider = new SettingsDependencyProvider(dependencies);
        this.accountProvider = new AccountDependencyProvider(dependencies);
        this.repositoryProvider = DoubleCheck.provider(new SessionRepositoryProvider(appModule, this.sessionManagerProvider, settingsProvider, this.accountProvider));
        // Reuses the same forwarding AnalyticsTracker provider, so both cached objects are built
        // from whatever the parent returns at their first request.
        this.taskRunnerProvider = DoubleCheck.provider(new TaskRunnerProvider(appModule, this.accountProvider));
        // Assigned before the database provider below captures it.
        this.prefsProvider = new PrefsDependencyProvider(dependencies);
        // Through DoubleCheck the Application is read from the holder only once; a later change to
        // holder.application is not seen by this component.
        this.contextProvider = DoubleCheck.provider(new ApplicationProvider(holder));
        this.databaseProvider = DoubleCheck.provider(new StorageDatabaseProvider(appModule, this.prefsProvider, contextProvider));
        // Built last because it takes the context, LockScreenSettings and TrackerHolder providers.
        // Its first get can create all three, and later requests for them return those same
        // instances.
        this.networkManagerProvider = DoubleCheck.provider(new NetworkManagerProvider(appModule, this.contextProvider, this.repositoryProvider, this.taskRunnerProvider));
    }

    @Override
    public DeeplinkHandler getDeeplinkHandler() {
        // The first call may build the DeeplinkHandler together with its Context,
        // LockScreenSettings and TrackerHolder.
        return networkManagerProvider.get();
    }

    /**
     * Not declared by AppComponent. trackerHolder and settingsStore come from this component's
     * providers; analytics, corePreferences, remoteConfig and connectionRepository come straight
     * from dependencies.
     */
    public void injectNetworkHelper(CoreApplication app) {
        // Each value is fetched and null-checked before it is assigned. If a check fails, the
        // fields set so far keep their new values and the later ones are left untouched.
        AnalyticsTracker analytics = this.dependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        app.analytics = analytics;
        CorePreferences corePreferences = this.dependencies.getCorePreferences();
        Preconditions.checkNotNull(corePreferences, "Cannot return null from a non-@Nullable component method");
        app.corePreferences = corePreferences;
        RemoteConfigManager remoteConfig = this.dependencies.getRemoteConfigManager();
        Preconditions.checkNotNull(remoteConfig, "Cannot return null from a non-@Nullable component method");
        app.remoteConfig = remoteConfig;
        NetworkStateTracker networkStateTracker = this.dependencies.getNetworkStateTracker();
        Preconditions.checkNotNull(networkStateTracker, "Cannot return null from a non-@Nullable component method");
        app.connectionRepository = networkStateTracker;
        // DeviceState and ConfigSelector are fetched only so that a null fails here; neither is
        // stored on the target.
        Preconditions.checkNotNull(this.dependencies.getDeviceState(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(this.dependencies.getConfigSelector(), "Cannot return null from a non-@Nullable component method");
        // settingsStore receives the LockScreenSettings and trackerHolder the TrackerHolder.
        app.settingsStore = repositoryProvider.get();
        // LockscreenPrefs is likewise checked and dropped; a null here throws before trackerHolder
        // is assigned.
        Preconditions.checkNotNull(this.dependencies.getLockscreenPrefs(), "Cannot return null from a non-@Nullable component method");
        app.trackerHolder = taskRunnerProvider.get();
    }

    /**
     * This getter and the forwarding getters below ask the parent on every call and cache nothing;
     * a null result throws NullPointerException carrying the message shown.
     */
    @Override
    public BrowserNavigator getBrowserNavigator() {
        BrowserNavigator navigator = this.dependencies.getBrowserNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    @Override
    public ApiRepository getRepository() {
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public Prefs getPrefs() {
        Prefs prefs = this.dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        return prefs;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        AnalyticsTracker tracker = this.dependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }

    @Override
    public ConfigSelector getConfigSelector() {
        ConfigSelector selector = this.dependencies.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        return selector;
    }

    @Override
    public DeviceState getDeviceState() {
        DeviceState deviceState = this.dependencies.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        return deviceState;
    }

    @Override
    public NetworkStateTracker getNetworkStateTracker() {
        NetworkStateTracker stateTracker = this.dependencies.getNetworkStateTracker();
        Preconditions.checkNotNull(stateTracker, "Cannot return null from a non-@Nullable component method");
        return stateTracker;
    }

    @Override
    public UrlParser getUrlParser() {
        UrlParser parser = this.dependencies.getUrlParser();
        Preconditions.checkNotNull(parser, "Cannot return null from a non-@Nullable component method");
        return parser;
    }

    @Override
    public LifelineNetworkManager getLifelineNetworkManager() {
        LifelineNetworkManager networkManager = this.dependencies.getLifelineNetworkManager();
        Preconditions.checkNotNull(networkManager, "Cannot return null from a non-@Nullable component method");
        return networkManager;
    }

    @Override
    public RemoteConfigManager getRemoteConfigManager() {
        RemoteConfigManager configManager = this.dependencies.getRemoteConfigManager();
        Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable component method");
        return configManager;
    }

    @Override
    public InAppEventParams getInAppEventParams() {
        InAppEventParams eventParams = this.dependencies.getInAppEventParams();
        Preconditions.checkNotNull(eventParams, "Cannot return null from a non-@Nullable component method");
        return eventParams;
    }

    @Override
    public RemoteConfigFetcher getRemoteConfigFetcher() {
        RemoteConfigFetcher fetcher = this.dependencies.getRemoteConfigFetcher();
        Preconditions.checkNotNull(fetcher, "Cannot return null from a non-@Nullable component method");
        return fetcher;
    }

    @Override
    public LockscreenPrefs getLockscreenPrefs() {
        LockscreenPrefs lockscreenPrefs = this.dependencies.getLockscreenPrefs();
        Preconditions.checkNotNull(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
        return lockscreenPrefs;
    }

    @Override
    public CorePreferences getCorePreferences() {
        CorePreferences preferences = this.dependencies.getCorePreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

    /**
     * Unlike the forwarding getters, returns this component's single MeResponseHandler, built from
     * Prefs and the application Context on the first call.
     */
    @Override
    public MeResponseHandler getMeResponseHandler() {
        return databaseProvider.get();
    }

    @Override
    public TrackerHolder getTrackerHolder() {
        // The same TrackerHolder instance that the inject methods below assign.
        return taskRunnerProvider.get();
    }

    @Override
    public void injectUpdateActivity(UpdateActivity target) {
        // A null ApiRepository throws before updateService is assigned, leaving the target
        // unchanged.
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.updateService = repository;
    }

    @Override
    public void injectHomeScreen(BaseActivity target) {
        // Requesting the MeResponseHandler first may create the cached Context, which the
        // DeeplinkHandler on the next line then reuses.
        target.userStore = databaseProvider.get();
        target.actionHandler = networkManagerProvider.get();
        // The same TrackerHolder the DeeplinkHandler was built with, since both come from the
        // cached provider.
        target.analytics = taskRunnerProvider.get();
        // resolved but not injected
        repositoryProvider.get();
        // If the parent returns a null ApiRepository, the three fields above stay set while
        // syncManager does not.
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.syncManager = repository;
    }

    @Override
    public void injectMainActivity(MainActivity target) {
        // Starts exactly like injectHomeScreen, then adds four more fields: three from the parent
        // and a second DeeplinkHandler reference.
        target.userStore = databaseProvider.get();
        target.actionHandler = networkManagerProvider.get();
        target.analytics = taskRunnerProvider.get();
        // resolved but not injected
        repositoryProvider.get();
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.syncManager = repository;
        // LegacyApi, Prefs and LoadingDialogManager are each forwarded and null-checked like the
        // getters above.
        LegacyApi legacyApi = this.dependencies.getLegacyApi();
        Preconditions.checkNotNull(legacyApi, "Cannot return null from a non-@Nullable component method");
        target.userRepository = legacyApi;
        Prefs prefs = this.dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        target.prefs = prefs;
        LoadingDialogManager loadingDialogManager = this.dependencies.getLoadingDialogManager();
        Preconditions.checkNotNull(loadingDialogManager, "Cannot return null from a non-@Nullable component method");
        target.mePresenter = loadingDialogManager;
        // Receives the same instance already put in actionHandler, because the DeeplinkHandler
        // provider is cached.
        target.deepLinkHandler = networkManagerProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LockScreenSettings getSettings() {
        // Returns the instance passed to the DeeplinkHandler's constructor if that handler is
        // already built; otherwise this call creates the instance the handler will later receive.
        return repositoryProvider.get();
    }

    @Override
    public void injectHistoryFragment(HistoryFragment target) {
        // ApiRepository and CorePreferences come from the parent on each call; only tracker is a
        // component-owned object.
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.api = repository;
        CorePreferences preferences = this.dependencies.getCorePreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        target.preferences = preferences;
        target.tracker = taskRunnerProvider.get();
    }

    /**
     * Assigns four lockscreen values from dependencies, the ApiRepository as
     * rewardsInterstitial, and the DeeplinkHandler as urlHandler.
     */
    @Override
    public void injectHomeFragment(SignupBannerActivity target) {
        LockscreenPrefs lockscreenPrefs = this.dependencies.getLockscreenPrefs();
        Preconditions.checkNotNull(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
        target.lockscreenPrefs = lockscreenPrefs;
        // Fetched only so that a null fails here; the value is not assigned to the target.
        Preconditions.checkNotNull(this.dependencies.getLockscreenAnalytics(), "Cannot return null from a non-@Nullable component method");
        LockscreenManager lockscreenHelper = this.dependencies.getLockscreenHelper();
        Preconditions.checkNotNull(lockscreenHelper, "Cannot return null from a non-@Nullable component method");
        target.lockscreenHelper = lockscreenHelper;
        LockScreenDefaultsController lockscreenDefaults = this.dependencies.getLockScreenDefaults();
        Preconditions.checkNotNull(lockscreenDefaults, "Cannot return null from a non-@Nullable component method");
        target.lockscreenDefaults = lockscreenDefaults;
        LockscreenSettingsBase lockscreenSettings = this.dependencies.getLockscreenSettingsBase();
        Preconditions.checkNotNull(lockscreenSettings, "Cannot return null from a non-@Nullable component method");
        target.lockscreenSettings = lockscreenSettings;
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.rewardsInterstitial = repository;
        // The shared DeeplinkHandler; if it is not yet built, building it here also builds the
        // LockScreenSettings and TrackerHolder.
        target.urlHandler = networkManagerProvider.get();
    }

    @Override
    public void injectEarnFragment(EarnFragment target) {
        // Only one field is set: the ApiRepository goes into presenter.
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.presenter = repository;
    }

    @Override
    public void injectDialogHost(PhoneVerificationDialog target) {
        // A null ApiRepository throws before verificationApi is assigned.
        ApiRepository repository = this.dependencies.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        target.verificationApi = repository;
    }

    @Override
    public void injectNotificationHost(RewardsInterstitialDialog target) {
        // The only field set; it receives the shared DeeplinkHandler, which is created if this is
        // its first use.
        target.urlOpener = networkManagerProvider.get();
    }

    /**
     * Forwards the parent's AnalyticsTracker on each get without caching, though the two cached
     * objects built from it keep whatever it returned first.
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
            Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
            return tracker;
        }
    }

    /**
     * Plain forwarder of Prefs, read by the database provider when the MeResponseHandler is first
     * built.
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
            Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Plain forwarder of LockscreenPrefs, used in this component only to build the
     * LockScreenSettings.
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
            Preconditions.checkNotNull(lockscreenPrefs, "Cannot return null from a non-@Nullable component method");
            return lockscreenPrefs;
        }
    }

    /**
     * Plain forwarder of RemoteConfigManager, used in this component only when building the
     * LockScreenSettings.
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
            Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable component method");
            return configManager;
        }
    }

    /**
     * Stands where the generated code passes its builder; callers pass null.
     */
    public static final class Builder {
    }
}
