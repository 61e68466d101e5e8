/*
 * Wires the app's lockscreen, news and ad classes to their dependencies. The constructor builds a
 * graph of providers once, and inject methods then write values straight into public fields of
 * activities, fragments, views, receivers and a service, while getters return single values.
 * Values come from two places. The first is providers built here, most of them wrapped in
 * DoubleCheck so that the first get() creates an instance and later calls reuse it. The second is
 * the AppComponent passed in, whose getters are asked again on each call, and a null from them
 * surfaces as a NullPointerException carrying the "Cannot return null" message at injection time.
 * The ad fragments share a common block of fields, and two of them also receive a freshly built
 * BidManager from createAdRequester.
 */
package app.analytics;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.criteo.publisher.Criteo;
import com.fenrozo.lockscreen.activities.FeedLockscreenActivity;
import com.fenrozo.lockscreen.activities.LockscreenActivity;
import com.fenrozo.lockscreen.activities.NewsMainActivity;
import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;
import com.fenrozo.lockscreen.receivers.LocaleChangeReceiver;
import com.fenrozo.lockscreen.receivers.LockscreenStartReceiver;
import com.fenrozo.lockscreen.receivers.ScreenServiceStartReceiver;
import com.fenrozo.lockscreen.services.ScreenService;

import javax.inject.Provider;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

import ads.bidding.adapter.BidManager;
import api.LegacyApi;
import api.ApiRepository;
import app.resources3.LockScreenManager;
import app.lockscreen.card.LockscreenCardFragment;
import app.ads.banner.AdMobBannerFragment;
import app.ads.banner.CardBannerFragment;
import app.ads.banner.ContentBannerFragment;
import app.ads.banner.NimbusBannerFragment;
import app.ads.banner.GamBannerFragment;
import app.ads.banner.MoPubBannerFragment;
import app.ads.banner.OfflineBannerFragment;
import app.ads.banner.OutbrainBannerFragment;
import app.ads.banner.PromotedBannerFragment;
import app.lockscreen.ads.mpu.AdMobMpuFragment;
import app.lockscreen.ads.mpu.CardMpuFragment;
import app.lockscreen.ads.mpu.ContentMpuFragment;
import app.lockscreen.ads.mpu.NimbusMpuFragment;
import app.lockscreen.ads.mpu.GamMpuFragment;
import app.lockscreen.ads.mpu.MoPubMpuFragment;
import app.lockscreen.ads.mpu.OfflineMpuFragment;
import app.lockscreen.ads.mpu.OptOutMpuFragment;
import app.lockscreen.ads.mpu.OutbrainFragment;
import app.lockscreen.ads.mpu.PromotedMpuFragment;
import app.news.feed.ui.navigation.NavigationHelper;
import app.lockscreen.core.api.ContentApi;
import app.lockscreen.core.source.ContentSource;

import app.content.model.InterestAdapter;
import app.device.KeyguardChecker;
import okhttp3.logging.HttpLoggingInterceptor;
import app.device.UrlParser;
import app.di3.AppComponent;
import app.dialog.RemoteConfigHolder;
import app.dialog.UnlockOptionsDialog;
import okhttp3.OkHttpClient;
import app.inappmessage.InAppEventParams;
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
import app.lockscreen.AdsClient;
import app.lockscreen.CameraAvailability;
import app.lockscreen.ContentRepository;
import app.lockscreen.ContentWebView;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.lockscreen.LockscreenStub;
import app.lockscreen.TimeAgoFormatter;
import app.lockscreen.ads.ContentUseCase;
import app.lockscreen.ads.FlashTalkingUseCase;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lockscreen.core.di.AppModule_ProvideApiServiceFactory;
import app.lockscreen.core.di.AppModule_ProvideContentManagerFactory;
import app.lockscreen.core.di.AppModule_ProvideContentSourceFactory;
import app.lockscreen.core.di.AppModule_ProvideDependencyHolderFactory;
import app.lockscreen.core.di.AppModule_ProvideHttpClientFactory;
import app.lockscreen.core.di.AppModule_ProvideImageLoaderFactory;
import app.lockscreen.core.di.AppModule_ProvidePrefsStoreFactory;
import app.network.connectivity.ConnectivityRepository;
import app.network2.DependencyHolder;
import app.network2.UserAgentInterceptor;
import app.outbrain.BannerAdView;
import app.outbrain.BannerArticleView;
import app.outbrain.BannerOutbrainView;
import app.outbrain.ContentLoader;
import app.outbrain.MpuAdView;
import app.outbrain.MpuArticleView;
import app.outbrain.MpuOutbrainView;
import app.resources3.LockScreenDefaultsController;
import bidding.bidders.CriteoBidder;
import bidding.bidders.NimbusBidder;
import bidding.model.analytics.AnalyticsEventListener;
import bidding.model.logging.LogListener;
import bidding.repository.BiddingRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import nimbus.sdk.NimbusAdManager;

/**
 * Implements ApplicationComponent on top of an AppComponent. The fields ending in Provider hold
 * the object graph, and the inject and get methods only read them. DoubleCheck caches per wrapper
 * object, so a scoped value is single per AppComponentImpl instance, not per process: two
 * instances of this class would hold two LockscreenAnalytics, two AdsClient and so on.
 */
public final class AppComponentImpl implements ApplicationComponent {
    /**
     * Source for every value not built here. The unscoped factory classes at the end hold this
     * same reference, and direct calls such as getPrefs() reach it on each use, with no caching in
     * this class.
     */
    public final AppComponent coreComponent;

    /**
     * Scoped CameraAvailability built from appModuleParam and the Context. It is assigned to
     * cameraHelper by the injectors for FeedLockscreenActivity, LockscreenActivity and
     * BaseLockscreenActivity.
     */
    public Provider<CameraAvailability> settingsProvider;

    /**
     * Scoped Context from ApplicationFactoryCopy and the most shared input. It is passed to nine
     * factories in initialize and is read directly by createAdRequester and
     * inject(InterestAdapter).
     */
    public Provider<Context> contextProvider;

    /**
     * Scoped Application from ApplicationFactory, kept separate from contextProvider although both
     * come from applicationModuleParam. It feeds LockscreenPrefs, LockscreenAnalytics,
     * LockscreenManager, LockscreenStub and TimeAgoFormatter.
     */
    public Provider<Application> applicationProvider;

    /**
     * Unscoped, so each get() asks coreComponent.getSharedPreferences() again. Only
     * LockscreenPrefsFactory receives it.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Scoped LockscreenPrefs and one of the most widely injected objects here. It is also an input
     * of LockscreenAnalytics and LockScreenDefaultsController, so it has to be assigned before
     * both of them in initialize.
     */
    public Provider<LockscreenPrefs> appSettingsProvider;

    /**
     * Unscoped AnalyticsTracker delegating to coreComponent. It is passed to
     * LockscreenAnalyticsFactory, LockScreenDefaultsFactory and AnalyticsFactory, where the last
     * one builds the bidding event listener.
     */
    public Provider<AnalyticsTracker> connectivityProvider;

    /**
     * Unscoped UrlParser delegating to coreComponent. Only NavigationHelperFactory receives it.
     */
    public Provider<UrlParser> networkProvider;

    /**
     * Unscoped KeyguardChecker. Only NavigationHelperFactory receives it; the inject methods that
     * need a KeyguardChecker call coreComponent.getKeyguardChecker() directly instead.
     */
    public Provider<KeyguardChecker> resourceProvider;

    /**
     * Scoped NavigationHelper. It is used only as an input of LockscreenAnalyticsFactory and is
     * not injected anywhere in this class.
     */
    public Provider<NavigationHelper> apiProvider;

    /**
     * Scoped LockscreenAnalytics built from six inputs. getLockscreenAnalytics returns it and most
     * inject methods read it, so all of them share one instance.
     */
    public Provider<LockscreenAnalytics> syncProvider;

    /**
     * Unscoped RemoteConfigManager. Only LockScreenDefaultsFactory receives it.
     */
    public Provider<RemoteConfigManager> serverProvider;

    /**
     * Scoped LockScreenDefaultsController built from RemoteConfigManager, LockscreenPrefs and
     * AnalyticsTracker. It is returned by getLockScreenDefaults, feeds the DependencyHolder
     * factory, and is wrapped in a new RemoteConfigHolder for LockscreenActivity.
     */
    public Provider<LockScreenDefaultsController> localeProvider;

    /**
     * Scoped ContentRepository built from the Context. It is also the input of
     * ContentSourceFactory, so it must be assigned before analyticsProvider.
     */
    public Provider<ContentRepository> lockscreenProvider;

    /**
     * Unscoped LegacyApi, read through coreComponent.getChurnRepository(). It feeds
     * AdsClientFactory and ContentSourceFactory.
     */
    public Provider<LegacyApi> adsProvider;

    /**
     * Unscoped DeviceState. It feeds AdsClientFactory and LockscreenManagerFactory; the injectors
     * themselves call getDeviceState() directly.
     */
    public Provider<DeviceState> userInfoProvider;

    /**
     * Scoped AdsClient. The ad fragments store it in a field named analyticsLogger, and
     * LockscreenActivity, UpdateInterestsActivity and ContentLoader also read it.
     */
    public Provider<AdsClient> keyguardProvider;

    /**
     * Unscoped AppLogger. Only AppModule_ProvideImageLoaderFactory, which builds clockProvider,
     * receives it.
     */
    public Provider<AppLogger> storageProvider;

    /**
     * Scoped ContentWebView from AppModule_ProvideImageLoaderFactory. Ad fragments store it as
     * impressionHelper, and some also store it as navigator or urlOpener; those fields then hold
     * the same instance.
     */
    public Provider<ContentWebView> clockProvider;

    /**
     * Scoped ContentStore from ContentSourceFactory. It is used only as the input of
     * PagerPresenterFactory.
     */
    public Provider<app.content.ContentStore> analyticsProvider;

    /**
     * Scoped ContentUseCase. It is injected only into LockscreenActivity, in its field named
     * contentRepository.
     */
    public Provider<ContentUseCase> notificationProvider;

    /**
     * Unscoped BrowserNavigator. It feeds LockscreenManagerFactory, while the injectors that need
     * a BrowserNavigator call coreComponent directly.
     */
    public Provider<BrowserNavigator> configProvider;

    /**
     * Scoped LockscreenManager. getLockscreenHelper returns it, and the two start receivers and
     * LockScreenManager receive it as a launcher or controller.
     */
    public Provider<LockscreenManager> newsProvider;

    /**
     * Start of the HTTP chain. This field and widgetProvider build schedulerProvider's
     * OkHttpClient. That client, together with trackerProvider, builds the ContentApi in
     * syncManagerProvider, then the ContentSource in reporterProvider, and finally the
     * FlashTalkingUseCase in adLoaderProvider.
     */
    public Provider<HttpLoggingInterceptor> cacheProvider;

    public Provider<UserAgentInterceptor> widgetProvider;

    /**
     * Scoped, so every ContentApi built from this provider shares one OkHttpClient.
     */
    public Provider<OkHttpClient> schedulerProvider;

    /**
     * Scoped DependencyHolder built from the Context and the LockScreenDefaultsController. It is
     * shared by the ContentApi, ContentSource and FlashTalkingUseCase factories.
     */
    public Provider<DependencyHolder> trackerProvider;

    public Provider<ContentApi> syncManagerProvider;

    /**
     * Unscoped Prefs. Only AppModule_ProvideContentSourceFactory receives it, while the inject
     * methods read Prefs from coreComponent directly.
     */
    public Provider<Prefs> settingsPrefsProvider;

    public Provider<ContentSource> reporterProvider;

    /**
     * Scoped FlashTalkingUseCase, the end of the HTTP chain. NimbusMpuFragment and
     * NimbusBannerFragment receive the same instance.
     */
    public Provider<FlashTalkingUseCase> adLoaderProvider;

    /**
     * Scoped LockscreenStub built from the Application. It is injected into FeedLockscreenActivity
     * and MpuArticleView.
     */
    public Provider<LockscreenStub> screenProvider;

    /**
     * Scoped TimeAgoFormatter built from the Application. It goes to the same two targets as
     * screenProvider.
     */
    public Provider<TimeAgoFormatter> screenStateProvider;

    /**
     * Scoped LockscreenSettingsBase built only from LockscreenAnalytics. getLockscreenSettingsBase
     * returns it, and UpdateInterestsActivity and NewsMainActivity receive it.
     */
    public Provider<LockscreenSettingsBase> newsFeedProvider;

    /**
     * This field and the three below come from analyticsHolderParam and are read only by
     * createAdRequester. Because they are scoped, every BidManager it builds shares this
     * NimbusAdManager, the two listeners and the Criteo object.
     */
    public Provider<NimbusAdManager> bidConfigProvider;

    /**
     * Scoped AnalyticsEventListener built from analyticsHolderParam and the unscoped
     * AnalyticsTracker provider. Both bidders in createAdRequester receive it.
     */
    public Provider<AnalyticsEventListener> cacheStorageProvider;

    /**
     * Scoped LogListener built from the Context. createAdRequester hands it to both bidders, the
     * BiddingRepository and the BidManager.
     */
    public Provider<LogListener> logProvider;

    public Provider<Criteo> criteoProvider;

    /**
     * Stores the core component, then builds the whole provider graph. Once this returns, no
     * provider field is null, so inject and getter calls are valid from that point on.
     */
    public AppComponentImpl(ApplicationModule applicationModuleParam,
        final AppModule appModuleParam, final AnalyticsHolder analyticsHolderParam,
        final AppComponent coreComponentParam, final ComponentBuilder componentBuilderParam) {
        this.coreComponent = coreComponentParam;

        initialize(applicationModuleParam, appModuleParam, analyticsHolderParam,
                coreComponentParam, componentBuilderParam);

    }

    /**
     * Assigns each provider field in dependency order. A factory receives the field values as they
     * are at the moment it is constructed, so a provider must be assigned above any line that
     * passes it. For example, moving appSettingsProvider below syncProvider would hand
     * LockscreenAnalyticsFactory a null provider. DoubleCheck.provider builds the object under a
     * lock on the first get() and returns that same object afterwards; the nested factory classes
     * are left unwrapped and go back to coreComponent on each call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final AppModule appModuleParam, final AnalyticsHolder analyticsHolderParam,
        final AppComponent coreComponentParam, final ComponentBuilder componentBuilderParam) {

        // Built first, because no provider exists yet and nine later factories take the Context.
        this.contextProvider =
                DoubleCheck.provider(new ApplicationFactoryCopy(applicationModuleParam));

        // Needs contextProvider, which is assigned just above.
        this.settingsProvider =
                DoubleCheck.provider(new CameraAvailabilityFactory(appModuleParam,
                        contextProvider));

        this.applicationProvider =
                DoubleCheck.provider(new ApplicationFactory(applicationModuleParam));

        // Left unwrapped, so whether repeated get() calls see the same SharedPreferences depends
        // on coreComponent alone.
        this.sharedPreferencesProvider =
                new AppComponentImpl.SharedPrefsFactory(coreComponentParam);

        // Depends on applicationProvider and sharedPreferencesProvider, both of which are assigned
        // above it.
        this.appSettingsProvider =
                DoubleCheck.provider(new LockscreenPrefsFactory(appModuleParam,
                        applicationProvider, sharedPreferencesProvider));

        this.connectivityProvider =
                new AppComponentImpl.ConnectivityFactory(coreComponentParam);

        this.networkProvider =
                new AppComponentImpl.NetworkFactory(coreComponentParam);

        this.resourceProvider =
                new AppComponentImpl.ResourceFactory(coreComponentParam);

        // networkProvider and resourceProvider are unscoped, so each get() inside
        // NavigationHelperFactory is a fresh coreComponent lookup. The NavigationHelper itself is
        // still built only once.
        this.apiProvider =
                DoubleCheck.provider(new NavigationHelperFactory(appModuleParam, contextProvider,
                        networkProvider, resourceProvider));

        // Takes five providers, all assigned above. LockscreenSettingsFactory near the end of this
        // method depends on the result, so this line has to stay above it.
        this.syncProvider =
                DoubleCheck.provider(new LockscreenAnalyticsFactory(appModuleParam, applicationProvider,
                        appSettingsProvider, connectivityProvider, settingsProvider, apiProvider));

        this.serverProvider =
                new AppComponentImpl.ServerFactory(coreComponentParam);

        // serverProvider, assigned just above, is the first input; appSettingsProvider and
        // connectivityProvider are also already set.
        this.localeProvider =
                DoubleCheck.provider(new LockScreenDefaultsFactory(appModuleParam, serverProvider,
                        appSettingsProvider, connectivityProvider));

        this.lockscreenProvider =
                DoubleCheck.provider(new ContentRepositoryFactory(appModuleParam,
                        contextProvider));

        this.adsProvider = new AppComponentImpl.AdsFactory(coreComponentParam);

        this.userInfoProvider =
                new AppComponentImpl.UserFactory(coreComponentParam);

        // Combines the unscoped LegacyApi and DeviceState providers into one scoped AdsClient.
        this.keyguardProvider =
                DoubleCheck.provider(new AdsClientFactory(appModuleParam, adsProvider,
                        userInfoProvider));

        this.storageProvider =
                new AppComponentImpl.StorageFactory(coreComponentParam);

        // Combines the unscoped AppLogger provider with the Context to build the scoped
        // ContentWebView.
        this.clockProvider =
                DoubleCheck.provider(new AppModule_ProvideImageLoaderFactory(appModuleParam, storageProvider,
                        contextProvider));

        // Takes adsProvider and lockscreenProvider, so both must stay above this line.
        this.analyticsProvider =
                DoubleCheck.provider(new ContentSourceFactory(appModuleParam, adsProvider,
                        lockscreenProvider));

        // Builds the ContentUseCase from the ContentStore created on the line above.
        this.notificationProvider =
                DoubleCheck.provider(new PagerPresenterFactory(appModuleParam,
                        analyticsProvider));

        this.configProvider =
                new AppComponentImpl.ConfigFactory(coreComponentParam);

        // Needs applicationProvider, userInfoProvider, configProvider and appSettingsProvider, all
        // of which are assigned above.
        this.newsProvider =
                DoubleCheck.provider(new LockscreenManagerFactory(appModuleParam, applicationProvider,
                        userInfoProvider, configProvider, appSettingsProvider));

        this.cacheProvider =
                DoubleCheck.provider(new HttpLoggingFactory(appModuleParam,
                        contextProvider));

        this.widgetProvider =
                DoubleCheck.provider(new AppModule_ProvidePrefsStoreFactory(appModuleParam,
                        contextProvider));

        // Takes the HttpLoggingInterceptor and UserAgentInterceptor providers built just above.
        // Because the result is scoped, one client serves every later user of schedulerProvider.
        this.schedulerProvider =
                DoubleCheck.provider(new AppModule_ProvideHttpClientFactory(appModuleParam,
                        cacheProvider, widgetProvider));

        // Needs localeProvider, so the LockScreenDefaultsController must be assigned earlier in
        // this method.
        this.trackerProvider =
                DoubleCheck.provider(new AppModule_ProvideDependencyHolderFactory(appModuleParam,
                        contextProvider, localeProvider));

        // The ContentApi depends on both the client and the DependencyHolder.
        this.syncManagerProvider =
                DoubleCheck.provider(new AppModule_ProvideApiServiceFactory(appModuleParam,
                        schedulerProvider, trackerProvider));

        this.settingsPrefsProvider =
                new AppComponentImpl.PrefsFactory(coreComponentParam);

        // Takes four inputs, including the unscoped Prefs provider assigned just above.
        this.reporterProvider =
                DoubleCheck.provider(new AppModule_ProvideContentSourceFactory(appModuleParam,
                        syncManagerProvider, trackerProvider, contextProvider, settingsPrefsProvider));

        // The last link of the HTTP chain, built from the ContentSource and the DependencyHolder.
        this.adLoaderProvider =
                DoubleCheck.provider(new AppModule_ProvideContentManagerFactory(appModuleParam,
                        reporterProvider, trackerProvider));

        this.screenProvider =
                DoubleCheck.provider(new LockscreenStubFactory(appModuleParam,
                        applicationProvider));

        this.screenStateProvider =
                DoubleCheck.provider(new TimeAgoFormatterFactory(appModuleParam,
                        applicationProvider));

        // Depends only on syncProvider.
        this.newsFeedProvider =
                DoubleCheck.provider(new LockscreenSettingsFactory(appModuleParam, syncProvider));

        // The bidding group reads only analyticsHolderParam plus connectivityProvider and
        // contextProvider, so it can sit at the end of this method.
        this.bidConfigProvider =
                DoubleCheck.provider(new CacheFactory(analyticsHolderParam));

        this.cacheStorageProvider =
                DoubleCheck.provider(new AnalyticsFactory(analyticsHolderParam, connectivityProvider));

        this.logProvider =
                DoubleCheck.provider(new ContextFactory(analyticsHolderParam, contextProvider));

        this.criteoProvider =
                DoubleCheck.provider(new CriteoFactory(analyticsHolderParam));
    }

    /**
     * Sets only config. The AppLogger lookup afterwards stores nothing, but a null from
     * coreComponent.getAppLogger() still throws here.
     */
    @Override
    public void inject(MpuOutbrainView feedView) {
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        // Every value taken from coreComponent goes through Preconditions.checkNotNull before it is
        // stored or returned, so the check always runs ahead of the assignment.
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        feedView.config = configSelector;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The ConfigSelector is checked for null but not kept. The dialog receives Prefs from
     * coreComponent and the shared LockscreenAnalytics.
     */
    @Override
    public void inject(UnlockOptionsDialog settings) {
        Preconditions.checkNotNull(coreComponent.getConfigSelector(), "Cannot return null from a non-@Nullable component method");

        Prefs prefs =
                coreComponent.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        settings.prefs = prefs;

        settings.lockscreenAnalytics = syncProvider.get();
    }

    /**
     * Returns the component-wide controller. Whichever call reaches localeProvider first builds
     * it, whether that call is here, in an injector, or through the DependencyHolder chain.
     */
    @Override
    public LockScreenDefaultsController getLockScreenDefaults() {
        return this.localeProvider.get();
    }

    /**
     * Each ad fragment inject method starts with the same block as inject(LockscreenCardFragment):
     * adsClient, configSelector, lockscreenAnalytics, contentWebView and keyguardChecker, in that
     * order. Fields specific to the subclass follow. If a field is added to the base block, add it
     * to every one of these methods.
     */
    @Override
    public void inject(ContentBannerFragment feedFragment) {
        // The leading AppLogger lookup only checks for null; the shared fields follow it.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        feedFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        feedFragment.injector = configSelector;
        feedFragment.analyticsTracker = syncProvider.get();
        feedFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        feedFragment.keyguardChecker = keyguardChecker;

        // Nothing beyond the shared block is stored. This get() still creates the scoped
        // ContentRepository if nothing has built it yet.
        lockscreenProvider.get();
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the shared block is filled, between two AppLogger null checks.
     */
    @Override
    public void inject(CardMpuFragment footerView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        footerView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        footerView.injector = configSelector;
        footerView.analyticsTracker = syncProvider.get();
        footerView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        footerView.keyguardChecker = keyguardChecker;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MoPubBannerFragment bannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        bannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        bannerFragment.injector = configSelector;
        bannerFragment.analyticsTracker = syncProvider.get();
        bannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        bannerFragment.keyguardChecker = keyguardChecker;

        // Unlike the scoped fields above, this is a new BidManager for each injection, so a
        // fragment injected twice ends up with two.
        bannerFragment.adNetworkBidderImpl = createAdRequester();
    }

    @Override
    public void inject(NimbusMpuFragment mpuFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        mpuFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        mpuFragment.injector = configSelector;
        mpuFragment.analyticsTracker = syncProvider.get();
        mpuFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        mpuFragment.keyguardChecker = keyguardChecker;

        // The same FlashTalkingUseCase instance that NimbusBannerFragment receives.
        mpuFragment.flashTalkingUseCase = adLoaderProvider.get();
    }

    /**
     * Fills the same activity fields as inject(BaseLockscreenActivity), in the same order, then
     * the feed-specific ones. callStateMonitor and feedDeviceState come from two separate
     * getDeviceState() calls, and prefs and feedPrefs from two getPrefs() calls. Each pair is the
     * same object only if coreComponent returns the same one.
     */
    @Override
    public void inject(FeedLockscreenActivity screenActivity) {
        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        screenActivity.callStateMonitor = deviceState;

        Prefs prefs =
                coreComponent.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        screenActivity.prefs = prefs;

        CorePreferences corePreferences =
                coreComponent.getCorePreferences();
        Preconditions.checkNotNull(corePreferences, "Cannot return null from a non-@Nullable component method");
        screenActivity.corePreferences = corePreferences;

        // The four scoped values used by every lockscreen activity injector, in the order
        // BaseLockscreenActivity also uses.
        screenActivity.cameraHelper = settingsProvider.get();
        screenActivity.tracker = syncProvider.get();
        screenActivity.appSession = appSettingsProvider.get();
        screenActivity.featureFlags = localeProvider.get();

        KeyguardManager keyguardManager =
                coreComponent.getKeyguardManager();
        Preconditions.checkNotNull(keyguardManager, "Cannot return null from a non-@Nullable component method");
        screenActivity.keyguard = keyguardManager;

        // From here on, the fields belong to this activity alone: ContentRepository, AdsClient,
        // TimeAgoFormatter and LockscreenStub.
        screenActivity.contentRepository = lockscreenProvider.get();
        screenActivity.adsClient = keyguardProvider.get();
        screenActivity.timeAgoFormatter = screenStateProvider.get();
        screenActivity.lockscreenStub = screenProvider.get();

        DeviceState feedDeviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(feedDeviceState, "Cannot return null from a non-@Nullable component method");
        screenActivity.feedDeviceState = feedDeviceState;

        BrowserNavigator navigator =
                coreComponent.getBrowserNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        screenActivity.browserNavigator = navigator;

        // The RemoteConfigManager is checked for null but not kept.
        Preconditions.checkNotNull(coreComponent.getRemoteConfigManager(), "Cannot return null from a non-@Nullable component method");

        Prefs feedPrefs =
                coreComponent.getPrefs();
        Preconditions.checkNotNull(feedPrefs, "Cannot return null from a non-@Nullable component method");
        screenActivity.feedPrefs = feedPrefs;

        // ConnectivityRepository is read through coreComponent.getNetworkMonitor().
        ConnectivityRepository connectivityRepository =
                coreComponent.getNetworkMonitor();
        Preconditions.checkNotNull(connectivityRepository, "Cannot return null from a non-@Nullable component method");
        screenActivity.connectivityRepository = connectivityRepository;
    }

    @Override
    public void inject(AdMobBannerFragment adMobBannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        adMobBannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        adMobBannerFragment.injector = configSelector;
        adMobBannerFragment.analyticsTracker = syncProvider.get();
        adMobBannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        adMobBannerFragment.keyguardChecker = keyguardChecker;

        // adConfig comes from a second getConfigSelector() call instead of reusing injector, so
        // the two fields match only if coreComponent returns the same object each time.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        ConfigSelector selector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        adMobBannerFragment.adConfig = selector;
    }

    @Override
    public void inject(OutbrainFragment cardFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        cardFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        cardFragment.injector = configSelector;
        cardFragment.analyticsTracker = syncProvider.get();
        cardFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        cardFragment.keyguardChecker = keyguardChecker;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        // navigator and impressionHelper both read clockProvider, so they hold one ContentWebView.
        cardFragment.navigator = clockProvider.get();
        // The field is named contentRepository and holds the scoped ContentRepository.
        cardFragment.contentRepository = lockscreenProvider.get();
        syncProvider.get();
    }

    @Override
    public void inject(PromotedBannerFragment promotedBannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        promotedBannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        promotedBannerFragment.injector = configSelector;
        promotedBannerFragment.analyticsTracker = syncProvider.get();
        promotedBannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        promotedBannerFragment.keyguardChecker = keyguardChecker;

        // Nothing beyond the shared block is stored; the trailing lookups only check for null or
        // create the repository.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        lockscreenProvider.get();
    }

    /**
     * Reference form of the shared block. It is the only ad injector here that has nothing after
     * keyguardChecker.
     */
    @Override
    public void inject(LockscreenCardFragment baseFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        baseFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        baseFragment.injector = configSelector;
        baseFragment.analyticsTracker = syncProvider.get();
        baseFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        baseFragment.keyguardChecker = keyguardChecker;
    }

    /**
     * Same instance that the inject methods assign from syncProvider.
     */
    @Override
    public LockscreenAnalytics getLockscreenAnalytics() {
        return syncProvider.get();
    }

    /**
     * Only eventTracker is set, taken from coreComponent directly rather than through
     * connectivityProvider, which wraps the same getter. The other get() calls store nothing, but
     * they build the scoped LockscreenPrefs, LockscreenAnalytics and defaults controller if those
     * do not exist yet.
     */
    @Override
    public void inject(ScreenService screenService) {
        appSettingsProvider.get();

        AnalyticsTracker analyticsTracker =
                coreComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        screenService.eventTracker = analyticsTracker;

        syncProvider.get();
        localeProvider.get();
    }

    /**
     * Returns the scoped LockscreenManager that the receivers and LockScreenManager also receive.
     */
    @Override
    public LockscreenManager getLockscreenHelper() {
        return this.newsProvider.get();
    }

    /**
     * Not an ad fragment, so it skips the shared block. It takes the ContentWebView,
     * LockscreenStub and TimeAgoFormatter after an AppLogger null check.
     */
    @Override
    public void inject(MpuArticleView adsView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        adsView.contentWebView = clockProvider.get();
        adsView.lockscreenStub = screenProvider.get();
        adsView.timeAgoFormatter = screenStateProvider.get();
    }

    /**
     * Sets only config; the AppLogger lookup afterwards is a null check.
     */
    @Override
    public void inject(BannerOutbrainView bannerView) {
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        bannerView.config = configSelector;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * keyguardHelper holds the DeviceState, lockPrefs the BrowserNavigator, and
     * screenServiceLauncher the LockscreenManager. The AdsClient and ContentRepository get() calls
     * keep nothing, and the NetworkStateTracker is checked for null but not kept.
     */
    @Override
    public void inject(LockscreenStartReceiver receiver) {
        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        receiver.keyguardHelper = deviceState;

        keyguardProvider.get();
        lockscreenProvider.get();
        receiver.lockscreenConfig = appSettingsProvider.get();

        BrowserNavigator navigator =
                coreComponent.getBrowserNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        receiver.lockPrefs = navigator;

        receiver.screenServiceLauncher = newsProvider.get();

        Preconditions.checkNotNull(coreComponent.getNetworkStateTracker(), "Cannot return null from a non-@Nullable component method");

        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        // sdkChecker receives the ConfigSelector.
        receiver.sdkChecker = configSelector;
    }

    @Override
    public void inject(OutbrainBannerFragment outbrainBannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        outbrainBannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        outbrainBannerFragment.injector = configSelector;
        outbrainBannerFragment.analyticsTracker = syncProvider.get();
        outbrainBannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        outbrainBannerFragment.keyguardChecker = keyguardChecker;

        // Same pattern as inject(OutbrainFragment): navigator shares impressionHelper's
        // ContentWebView, and repository is the scoped ContentRepository.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        outbrainBannerFragment.navigator = clockProvider.get();
        outbrainBannerFragment.repository = lockscreenProvider.get();
        syncProvider.get();
    }

    /**
     * Adds one field after the shared block.
     */
    @Override
    public void inject(OptOutMpuFragment optOutMpuFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        optOutMpuFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        optOutMpuFragment.injector = configSelector;
        optOutMpuFragment.analyticsTracker = syncProvider.get();
        optOutMpuFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        optOutMpuFragment.keyguardChecker = keyguardChecker;

        // optOutManager is the same LockScreenDefaultsController that getLockScreenDefaults
        // returns.
        optOutMpuFragment.optOutManager = localeProvider.get();
    }

    /**
     * Sets nothing on the view, but a null AppLogger still throws.
     */
    @Override
    public void inject(BannerAdView emptyHelper) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * After the shared block, only navigator is set, to the same ContentWebView as
     * impressionHelper.
     */
    @Override
    public void inject(PromotedMpuFragment headerView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        headerView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        headerView.injector = configSelector;
        headerView.analyticsTracker = syncProvider.get();
        headerView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        headerView.keyguardChecker = keyguardChecker;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        syncProvider.get();
        headerView.navigator = clockProvider.get();
        lockscreenProvider.get();
    }

    @Override
    public void inject(GamMpuFragment listView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        listView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        listView.injector = configSelector;
        listView.analyticsTracker = syncProvider.get();
        listView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        listView.keyguardChecker = keyguardChecker;

        // The DeviceState is checked for null but not kept. lockscreenConfigHolder comes from its
        // own getConfigSelector() call.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(coreComponent.getDeviceState(), "Cannot return null from a non-@Nullable component method");
        ConfigSelector selector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        listView.lockscreenConfigHolder = selector;
        lockscreenProvider.get();
    }

    /**
     * Adds adConfig to the shared fields.
     */
    @Override
    public void inject(AdMobMpuFragment tabView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        tabView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        tabView.injector = configSelector;
        tabView.analyticsTracker = syncProvider.get();
        tabView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        tabView.keyguardChecker = keyguardChecker;
        // Reuses the local configSelector, so adConfig is the same object as injector.
        tabView.adConfig = configSelector;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        syncProvider.get();
        // clockProvider is scoped, so this assignment leaves impressionHelper holding the same
        // ContentWebView as before.
        tabView.impressionHelper = clockProvider.get();
        lockscreenProvider.get();
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fills only the shared fields; injector is fetched a second time with its own getter call.
     */
    @Override
    public void inject(ContentMpuFragment contentMpuFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        contentMpuFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        contentMpuFragment.injector = configSelector;
        contentMpuFragment.analyticsTracker = syncProvider.get();
        contentMpuFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        contentMpuFragment.keyguardChecker = keyguardChecker;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        ConfigSelector selector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        // This value overwrites the injector set in the shared block above.
        contentMpuFragment.injector = selector;
    }

    /**
     * Pass-through to coreComponent with a null check; nothing is cached here.
     */
    @Override
    public BrowserNavigator getBrowserNavigator() {
        BrowserNavigator navigator = this.coreComponent.getBrowserNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    /**
     * Takes LockscreenPrefs, AdsClient, DeviceState, LockscreenSettingsBase and
     * LockscreenAnalytics. Only DeviceState comes from coreComponent.
     */
    @Override
    public void inject(UpdateInterestsActivity updateInterests) {
        updateInterests.lockscreenPrefs = appSettingsProvider.get();
        updateInterests.adsClient = keyguardProvider.get();

        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        updateInterests.deviceState = deviceState;

        updateInterests.lockscreenSettings = newsFeedProvider.get();
        updateInterests.lockscreenAnalytics = syncProvider.get();
    }

    /**
     * ApiRepository is read only here; no provider field wraps it.
     */
    @Override
    public ApiRepository getApiRepository() {
        ApiRepository repository = coreComponent.getApiRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    /**
     * The RemoteConfigFetcher is checked for null but not kept. context receives the scoped
     * Context from contextProvider.
     */
    @Override
    public void inject(InterestAdapter adapter) {
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        adapter.configSelector = configSelector;

        Preconditions.checkNotNull(coreComponent.getRemoteConfigFetcher(), "Cannot return null from a non-@Nullable component method");

        adapter.lockscreenPrefs = appSettingsProvider.get();
        adapter.context = contextProvider.get();
    }

    /**
     * Same lookup that PrefsFactory wraps; each call reaches coreComponent.
     */
    @Override
    public Prefs getPrefs() {
        Prefs prefs = coreComponent.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        return prefs;
    }

    /**
     * Shares the extra fields that OfflineMpuFragment also receives.
     */
    @Override
    public void inject(OfflineBannerFragment recentView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        recentView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        recentView.injector = configSelector;
        recentView.analyticsTracker = syncProvider.get();
        recentView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        recentView.keyguardChecker = keyguardChecker;

        // mpuConfig comes from a fresh getConfigSelector() call, and urlOpener shares the
        // ContentWebView already held in impressionHelper.
        ConfigSelector selector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        recentView.mpuConfig = selector;
        recentView.urlOpener = clockProvider.get();
    }

    /**
     * Same lookup that ConnectivityFactory wraps, without the provider indirection.
     */
    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        AnalyticsTracker analyticsTracker = coreComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        return analyticsTracker;
    }

    /**
     * Three fields: DeviceState and AnalyticsTracker straight from coreComponent, and the scoped
     * AdsClient.
     */
    @Override
    public void inject(ContentLoader syncChecker) {
        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        syncChecker.deviceState = deviceState;

        syncChecker.adsClient = keyguardProvider.get();

        AnalyticsTracker analyticsTracker =
                coreComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        syncChecker.analyticsTracker = analyticsTracker;
    }

    /**
     * Each call returns what coreComponent returns at that moment. The many injector fields filled
     * from getConfigSelector() share identity only if coreComponent does.
     */
    @Override
    public ConfigSelector getConfigSelector() {
        ConfigSelector configSelector = coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        return configSelector;
    }

    /**
     * LockScreenManager receives the broadest mix of values: ConfigSelector, LockscreenPrefs,
     * LockscreenManager, LockscreenAnalytics, NetworkStateTracker, ContextHolder,
     * RemoteConfigFetcher and ConnectivityRepository.
     */
    @Override
    public void inject(LockScreenManager app) {
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        app.configSelector = configSelector;

        app.lockScreenSettings = appSettingsProvider.get();

        // Prefs is checked for null here but not kept.
        Preconditions.checkNotNull(coreComponent.getPrefs(), "Cannot return null from a non-@Nullable component method");

        app.lockScreenController = newsProvider.get();
        app.lockscreenAnalytics = syncProvider.get();

        NetworkStateTracker networkStateTracker =
                coreComponent.getNetworkStateTracker();
        Preconditions.checkNotNull(networkStateTracker, "Cannot return null from a non-@Nullable component method");
        app.networkStateTracker = networkStateTracker;
        // Unlike the other core values in this method, contextHolder is stored without a null
        // check, so whatever coreComponent.getContextHolder() returns is assigned as is.
        // getContextHolder() on this class does check.
        app.contextHolder = coreComponent.getContextHolder();

        RemoteConfigFetcher remoteConfigFetcher =
                coreComponent.getRemoteConfigFetcher();
        Preconditions.checkNotNull(remoteConfigFetcher, "Cannot return null from a non-@Nullable component method");
        app.remoteConfigFetcher = remoteConfigFetcher;

        // Stores nothing, but creates the scoped defaults controller if it does not exist yet.
        localeProvider.get();

        ConnectivityRepository connectivityRepository =
                coreComponent.getNetworkMonitor();
        Preconditions.checkNotNull(connectivityRepository, "Cannot return null from a non-@Nullable component method");
        app.networkState = connectivityRepository;
    }

    /**
     * Pass-through with a null check; UserFactory wraps the same call for the factories.
     */
    @Override
    public DeviceState getDeviceState() {
        DeviceState deviceState = coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        return deviceState;
    }

    /**
     * Starts with the same block as inject(BaseLockscreenActivity), then adds this activity's own
     * fields.
     */
    @Override
    public void inject(LockscreenActivity lockscreenActivity) {
        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.callStateMonitor = deviceState;

        Prefs prefs =
                coreComponent.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.prefs = prefs;

        CorePreferences corePreferences =
                coreComponent.getCorePreferences();
        Preconditions.checkNotNull(corePreferences, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.corePreferences = corePreferences;

        lockscreenActivity.cameraHelper = settingsProvider.get();
        lockscreenActivity.tracker = syncProvider.get();
        lockscreenActivity.appSession = appSettingsProvider.get();
        lockscreenActivity.featureFlags = localeProvider.get();

        KeyguardManager keyguard =
                coreComponent.getKeyguardManager();
        Preconditions.checkNotNull(keyguard, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.keyguard = keyguard;

        // contentStore holds the scoped ContentRepository, while contentRepository further down
        // holds the ContentUseCase. The field names do not follow the types.
        lockscreenActivity.contentStore = lockscreenProvider.get();
        // The AdsClient is built if needed but not stored on this activity.
        keyguardProvider.get();

        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.lockscreenConfig = configSelector;

        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        clockProvider.get();

        lockscreenActivity.contentRepository = notificationProvider.get();

        ConnectivityRepository connectivityRepository =
                coreComponent.getNetworkMonitor();
        Preconditions.checkNotNull(connectivityRepository, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.networkState = connectivityRepository;

        // keyguardManager comes from a second getKeyguardManager() call, separate from the one
        // that filled keyguard above.
        KeyguardManager keyguardManager =
                coreComponent.getKeyguardManager();
        Preconditions.checkNotNull(keyguardManager, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.keyguardManager = keyguardManager;

        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        lockscreenActivity.keyguardPolicy = keyguardChecker;

        // A new RemoteConfigHolder is created on each injection, wrapping the single scoped
        // LockScreenDefaultsController.
        lockscreenActivity.lifelineDialogFactory = new RemoteConfigHolder(localeProvider.get());
    }

    /**
     * Pass-through to coreComponent with a null check.
     */
    @Override
    public LoadingDialogManager getLoadingDialogManager() {
        LoadingDialogManager manager = coreComponent.getLoadingDialogManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * Sets nothing on the callback; only the AppLogger null check runs.
     */
    @Override
    public void inject(BannerArticleView callback) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same lookup that NetworkFactory wraps.
     */
    @Override
    public UrlParser getUrlParser() {
        UrlParser urlParser = coreComponent.getUrlParser();
        Preconditions.checkNotNull(urlParser, "Cannot return null from a non-@Nullable component method");
        return urlParser;
    }

    // Builds the header-bidding manager backed by the Nimbus and Criteo bidders.
    public final BidManager createAdRequester() {
        // Builds a new object tree on each call: a NimbusBidder over the Context, NimbusAdManager
        // and both listeners; a CriteoBidder over the Criteo object and the same listeners; a
        // BiddingRepository over both bidders; and the BidManager. The repeated get() calls return
        // the same scoped instances, so every BidManager shares them.
        return new BidManager(new BiddingRepository(new NimbusBidder(
                contextProvider.get(), bidConfigProvider.get(), cacheStorageProvider.get(), logProvider.get()),
                new CriteoBidder(criteoProvider.get(), cacheStorageProvider.get(), logProvider.get()),
                logProvider.get()), logProvider.get());
    }

    /**
     * Pass-through with a null check. inject(InterestAdapter) and inject(LockScreenManager) read
     * the same getter.
     */
    @Override
    public RemoteConfigFetcher getRemoteConfigFetcher() {
        RemoteConfigFetcher remoteConfigFetcher = coreComponent.getRemoteConfigFetcher();
        Preconditions.checkNotNull(remoteConfigFetcher, "Cannot return null from a non-@Nullable component method");
        return remoteConfigFetcher;
    }

    /**
     * This path throws on null, unlike inject(LockScreenManager), which stores the same getter's
     * result unchecked.
     */
    public ContextHolder getContextHolder() {
        ContextHolder contextHolder = coreComponent.getContextHolder();
        Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable component method");
        return contextHolder;
    }

    /**
     * Same lookup that ServerFactory wraps for LockScreenDefaultsFactory.
     */
    @Override
    public RemoteConfigManager getRemoteConfigManager() {
        RemoteConfigManager manager = coreComponent.getRemoteConfigManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * Pass-through with a null check; no inject method here reads InAppEventParams.
     */
    @Override
    public InAppEventParams getInAppEventParams() {
        InAppEventParams params = coreComponent.getInAppEventParams();
        Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable component method");
        return params;
    }

    /**
     * Pass-through; inject(LockScreenManager) and inject(LockscreenStartReceiver) call the same
     * getter.
     */
    @Override
    public NetworkStateTracker getNetworkStateTracker() {
        NetworkStateTracker tracker = coreComponent.getNetworkStateTracker();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }

    /**
     * Returns the scoped LockscreenPrefs shared with the inject methods, not a new lookup.
     */
    @Override
    public LockscreenPrefs getLockscreenPrefs() {
        return appSettingsProvider.get();
    }

    /**
     * Pass-through; the three lockscreen activity injectors read the same getter.
     */
    @Override
    public CorePreferences getCorePreferences() {
        CorePreferences preferences = coreComponent.getCorePreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

    /**
     * Reads getChurnRepository(), the same call that AdsFactory wraps; nothing here caches it.
     */
    @Override
    public LegacyApi getLegacyApi() {
        LegacyApi legacyApi = coreComponent.getChurnRepository();
        Preconditions.checkNotNull(legacyApi, "Cannot return null from a non-@Nullable component method");
        return legacyApi;
    }

    /**
     * Pass-through to coreComponent with a null check.
     */
    @Override
    public LifelineNetworkManager getLifelineNetworkManager() {
        LifelineNetworkManager manager = coreComponent.getLifelineNetworkManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * Every value comes from scoped providers. The LockscreenManager is built if needed but not
     * stored.
     */
    @Override
    public void inject(NewsMainActivity newsMainActivity) {
        newsMainActivity.lockscreenPrefs = appSettingsProvider.get();
        newsProvider.get();
        newsMainActivity.lockscreenAnalytics = syncProvider.get();
        newsMainActivity.defaultsController = localeProvider.get();
        newsMainActivity.lockscreenSettings = newsFeedProvider.get();
    }

    /**
     * The common lockscreen activity block, filled in the same order as the first part of
     * inject(FeedLockscreenActivity) and inject(LockscreenActivity).
     */
    @Override
    public void inject(BaseLockscreenActivity baseLockscreenActivity) {
        DeviceState deviceState =
                coreComponent.getDeviceState();
        Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
        baseLockscreenActivity.callStateMonitor = deviceState;

        Prefs prefs =
                coreComponent.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        baseLockscreenActivity.prefs = prefs;

        CorePreferences corePreferences =
                coreComponent.getCorePreferences();
        Preconditions.checkNotNull(corePreferences, "Cannot return null from a non-@Nullable component method");
        baseLockscreenActivity.corePreferences = corePreferences;

        // Same four scoped values, in the same order, as in the other lockscreen activity
        // injectors.
        baseLockscreenActivity.cameraHelper = settingsProvider.get();
        baseLockscreenActivity.tracker = syncProvider.get();
        baseLockscreenActivity.appSession = appSettingsProvider.get();
        baseLockscreenActivity.featureFlags = localeProvider.get();

        KeyguardManager keyguard =
                coreComponent.getKeyguardManager();
        Preconditions.checkNotNull(keyguard, "Cannot return null from a non-@Nullable component method");
        baseLockscreenActivity.keyguard = keyguard;
    }

    @Override
    public void inject(NimbusBannerFragment bannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        bannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        bannerFragment.injector = configSelector;
        bannerFragment.analyticsTracker = syncProvider.get();
        bannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        bannerFragment.keyguardChecker = keyguardChecker;

        // The shared FlashTalkingUseCase, the same instance that NimbusMpuFragment receives.
        bannerFragment.flashTalkingUseCase = adLoaderProvider.get();
    }

    /**
     * Returns the scoped settings object built from LockscreenAnalytics.
     */
    @Override
    public LockscreenSettingsBase getLockscreenSettingsBase() {
        return newsFeedProvider.get();
    }

    @Override
    public void inject(CardBannerFragment bannerFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        bannerFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        bannerFragment.injector = configSelector;
        bannerFragment.analyticsTracker = syncProvider.get();
        bannerFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        bannerFragment.keyguardChecker = keyguardChecker;

        // Nothing is stored after the shared block. The get() creates the repository if needed,
        // and the two lookups are null checks.
        lockscreenProvider.get();
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Two scoped values: LockscreenPrefs as enabledChecker and LockscreenManager as
     * serviceLauncher.
     */
    @Override
    public void inject(ScreenServiceStartReceiver screenStartReceiver) {
        screenStartReceiver.enabledChecker = appSettingsProvider.get();
        screenStartReceiver.serviceLauncher = newsProvider.get();
    }

    @Override
    public void inject(MoPubMpuFragment detailView) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        detailView.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        detailView.injector = configSelector;
        detailView.analyticsTracker = syncProvider.get();
        detailView.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        detailView.keyguardChecker = keyguardChecker;

        // Another new BidManager for each injection, built the same way as for
        // MoPubBannerFragment.
        detailView.adNetworkBidderImpl = createAdRequester();
    }

    @Override
    public void inject(OfflineMpuFragment mpuFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        mpuFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        mpuFragment.injector = configSelector;
        mpuFragment.analyticsTracker = syncProvider.get();
        mpuFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        mpuFragment.keyguardChecker = keyguardChecker;

        // mpuConfig comes from its own getConfigSelector() call, and urlOpener shares
        // impressionHelper's ContentWebView.
        ConfigSelector selector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
        mpuFragment.mpuConfig = selector;
        mpuFragment.urlOpener = clockProvider.get();
    }

    @Override
    public void inject(GamBannerFragment lockscreenFragment) {
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        lockscreenFragment.analyticsLogger = keyguardProvider.get();
        ConfigSelector configSelector =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(configSelector, "Cannot return null from a non-@Nullable component method");
        lockscreenFragment.injector = configSelector;
        lockscreenFragment.analyticsTracker = syncProvider.get();
        lockscreenFragment.impressionHelper = clockProvider.get();
        KeyguardChecker keyguardChecker =
                coreComponent.getKeyguardChecker();
        Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
        lockscreenFragment.keyguardChecker = keyguardChecker;

        // lockscreenConfigHolder comes from a separate getConfigSelector() call. The
        // ContentRepository and AdsClient get() calls afterwards store nothing.
        Preconditions.checkNotNull(coreComponent.getAppLogger(), "Cannot return null from a non-@Nullable component method");
        ConfigSelector lockscreenConfigHolder =
                coreComponent.getConfigSelector();
        Preconditions.checkNotNull(lockscreenConfigHolder, "Cannot return null from a non-@Nullable component method");
        lockscreenFragment.lockscreenConfigHolder = lockscreenConfigHolder;
        lockscreenProvider.get();
        keyguardProvider.get();
    }

    /**
     * Sets no fields on the receiver.
     */
    @Override
    public void inject(LocaleChangeReceiver receiver) {
    }

    /**
     * Sets no fields on the view.
     */
    @Override
    public void inject(MpuAdView mpuAd) {
    }

    /**
     * Unscoped Provider: each get() calls coreComponent.getPrefs() again and throws
     * NullPointerException on null. There is no caching, so instance identity depends on
     * coreComponent.
     */
    public static class PrefsFactory implements Provider<Prefs> {
        public final AppComponent coreComponent;

        public PrefsFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Checks first and then returns, so callers never receive null from this provider.
         */
        @Override
        public Prefs get() {
            Prefs prefs = coreComponent.getPrefs();
            Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Same pattern for BrowserNavigator; used as configProvider for LockscreenManagerFactory.
     */
    public static class ConfigFactory implements Provider<BrowserNavigator> {
        public final AppComponent coreComponent;

        public ConfigFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public BrowserNavigator get() {
            BrowserNavigator navigator = coreComponent.getBrowserNavigator();
            Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
            return navigator;
        }
    }

    /**
     * Same pattern for AppLogger; used as storageProvider for the ContentWebView factory.
     */
    public static class StorageFactory implements Provider<AppLogger> {
        public final AppComponent coreComponent;

        public StorageFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppLogger get() {
            AppLogger appLogger = coreComponent.getAppLogger();
            Preconditions.checkNotNull(appLogger, "Cannot return null from a non-@Nullable component method");
            return appLogger;
        }
    }

    /**
     * Same pattern for DeviceState; used as userInfoProvider for AdsClientFactory and
     * LockscreenManagerFactory.
     */
    public static class UserFactory implements Provider<DeviceState> {
        public final AppComponent coreComponent;

        public UserFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public DeviceState get() {
            DeviceState deviceState = coreComponent.getDeviceState();
            Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable component method");
            return deviceState;
        }
    }

    /**
     * Wraps getChurnRepository() as a LegacyApi provider; used as adsProvider.
     */
    public static class AdsFactory implements Provider<LegacyApi> {
        public final AppComponent coreComponent;

        public AdsFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LegacyApi get() {
            LegacyApi legacyApi = coreComponent.getChurnRepository();
            Preconditions.checkNotNull(legacyApi, "Cannot return null from a non-@Nullable component method");
            return legacyApi;
        }
    }

    /**
     * Same pattern for RemoteConfigManager; used as serverProvider for LockScreenDefaultsFactory.
     */
    public static class ServerFactory implements Provider<RemoteConfigManager> {
        public final AppComponent coreComponent;

        public ServerFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public RemoteConfigManager get() {
            RemoteConfigManager manager = coreComponent.getRemoteConfigManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    /**
     * Same pattern for KeyguardChecker; used as resourceProvider for NavigationHelperFactory.
     */
    public static class ResourceFactory implements Provider<KeyguardChecker> {
        public final AppComponent coreComponent;

        public ResourceFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public KeyguardChecker get() {
            KeyguardChecker keyguardChecker = coreComponent.getKeyguardChecker();
            Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable component method");
            return keyguardChecker;
        }
    }

    /**
     * Same pattern for UrlParser; used as networkProvider for NavigationHelperFactory.
     */
    public static class NetworkFactory implements Provider<UrlParser> {
        public final AppComponent coreComponent;

        public NetworkFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public UrlParser get() {
            UrlParser urlParser = coreComponent.getUrlParser();
            Preconditions.checkNotNull(urlParser, "Cannot return null from a non-@Nullable component method");
            return urlParser;
        }
    }

    /**
     * Same pattern for AnalyticsTracker; used as connectivityProvider by three factories in
     * initialize.
     */
    public static class ConnectivityFactory implements Provider<AnalyticsTracker> {
        public final AppComponent coreComponent;

        public ConnectivityFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker analyticsTracker = coreComponent.getAnalyticsTracker();
            Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
            return analyticsTracker;
        }
    }

    /**
     * Same pattern for SharedPreferences; used as sharedPreferencesProvider for
     * LockscreenPrefsFactory.
     */
    public static class SharedPrefsFactory implements Provider<SharedPreferences> {
        public final AppComponent coreComponent;

        public SharedPrefsFactory(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SharedPreferences get() {
            SharedPreferences preferences = coreComponent.getSharedPreferences();
            Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
            return preferences;
        }
    }

    /**
     * Stands where the generated code passes its builder; callers pass null.
     */
    public static final class ComponentBuilder {
    }
}
