/*
 * Wires the SDK's object graph: the constructor builds one provider per dependency from the four
 * modules, and the getters and inject methods hand those providers' results to callers and to
 * Android components' fields. Every provider except requestFactoryProvider is wrapped by Dagger's
 * DoubleCheck, so its factory runs on the first get() and later calls return that cached instance.
 * Providers capture earlier providers, so the constructor must assign each one before any factory
 * that takes it. Network access goes through four Retrofit providers built from the shared OkHttp
 * builder provider, arranged in two chains where a later Retrofit depends on objects built from an
 * earlier one.
 */
package app.di3;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

import app.di.factory.feature.FeatureHolder;
import app.di.factory.feature.InAppDismissTracker;
import app.device.KeyguardChecker;
import app.device.SdkApplication;
import app.device.UrlParser;
import app.device.WifiController;
import app.inappmessage.InAppEventParams;
import app.inappmessage.click.InAppClickHandler;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.ContextHolder;
import app.lifeline.network.DefaultTokenRequester;
import app.lifeline.network.DeviceState;
import app.lifeline.network.LifelineNetworkManager;
import app.lifeline.network.LoadingDialogManager;
import app.lifeline.network.NetworkStateLoggerUseCase;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigFetcher;
import app.lifeline.network.RemoteConfigManager;
import app.lifeline.network.CoreNetworkServiceImpl;
import app.lifeline.network.CoreServiceImpl;
import app.network.connectivity.ConnectivityRepository;
import api.CoreNetworkService;
import api.LegacyApi;
import api.LifelineApi;
import api.ApiRepository;
import api.TokenApi;
import app.sdk.logout.LogoutTask;

import retrofit2.Retrofit;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.receivers.BootCompleteReceiver;
import lanvora.sdk.services.ChurnDataCollectionService;
import lanvora.sdk.services.NotificationsJobService;
import lanvora.sdk.utils.Prefs;
import lanvora.sdk.workers.WifiNetworkDurationLogWorker;

public final class SdkComponent implements AppComponent {
	public Provider<LegacyApi> apiProvider;
	public Provider<KeyguardChecker> deviceInfoProvider;
	public Provider<ConnectivityRepository> networkMonitorProvider;
	public Provider<Retrofit> apiRetrofitProvider;
	public Provider<CorePreferences> corePrefsProvider;
	public Provider<ConnectivityManager> connectivityManagerProvider;
	public Provider<LifelineApi> reporterProvider;
	public Provider<RemoteConfigFetcher> jobProvider;
	public Provider<DefaultTokenRequester> repositoryProvider;
	public Provider<NetworkStateLoggerUseCase> durationLoggerProvider;
	public Provider<AnalyticsTracker> sessionProvider;
	public Provider<Prefs> prefsProvider;
	public Provider<Context> contextProvider;
	public Provider<RemoteConfigManager> collectorProvider;
	public Provider<AppLogger> eventsProvider;
	public Provider<NetworkStateTracker> wifiLogProvider;
	public Provider<LoadingDialogManager> loggerProvider;
	public Provider<UrlParser> clockProvider;
	public Provider<BrowserNavigator> scheduleProvider;
	public Provider<Retrofit> analyticsRetrofitProvider;
	public Provider<WifiManager> wifiManagerProvider;
	public Provider<TokenApi> analyticsCacheProvider;
	public Provider<ApiRepository> notificationsProvider;
	public Provider<CoreServiceImpl> trackerProvider;
	/**
	 * This field holds the raw factory rather than a DoubleCheck wrapper, so each get() reaches
	 * OkHttpClientFactory again instead of returning a cached builder.
	 */
	public Provider<okhttp3.OkHttpClient.Builder> requestFactoryProvider;
	public Provider<ConfigSelector> syncProvider;
	public Provider<DeviceState> storeProvider;
	public Provider<SharedPreferences> sharedPrefsProvider;
	public Provider<InAppEventParams> identityStoreProvider;
	/**
	 * This is the base Retrofit behind cacheProvider; it shares its builder provider with the
	 * other three Retrofit fields but is its own cached instance.
	 */
	public Provider<Retrofit> retrofitProvider;
	public Provider<ContextHolder> clientProvider;
	public Provider<Retrofit> trackingRetrofitProvider;
	public Provider<KeyguardManager> keyguardManagerProvider;
	public Provider<CoreNetworkServiceImpl> uploaderProvider;
	public Provider<CoreNetworkService> statusProvider;
	/**
	 * This is one of two TokenApi providers: it comes from retrofitProvider and feeds
	 * repositoryProvider, while analyticsCacheProvider comes from analyticsRetrofitProvider and
	 * feeds uploaderProvider, so the two are distinct objects.
	 */
	public Provider<TokenApi> cacheProvider;
	public Provider<ApiConfig> configProvider;

	/**
	 * Factories capture the provider references they are given, so each assignment may only pass
	 * fields already assigned above it; moving one above an input would give its factory a null
	 * field that throws on its first get().
	 */
	public SdkComponent(ApplicationModule applicationModule, AppModule appModule, ApiInterceptors apiInterceptors, ComponentHolder componentHolder) {
		// contextProvider is assigned first because most later factories take it.
		contextProvider = dagger.internal.DoubleCheck.provider(new ApplicationFactory(applicationModule));
		configProvider = dagger.internal.DoubleCheck.provider(new ConfigFactory(appModule));
		clientProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(appModule, configProvider, contextProvider));
		sharedPrefsProvider = dagger.internal.DoubleCheck.provider(new SharedPreferencesFactory(appModule, contextProvider));
		corePrefsProvider = dagger.internal.DoubleCheck.provider(new CorePreferencesFactory(appModule, sharedPrefsProvider));
		prefsProvider = dagger.internal.DoubleCheck.provider(new PrefsFactory(appModule, contextProvider));
		// Because this is cached, SdkApplication, BootCompleteReceiver,
		// ChurnDataCollectionService, the duration log worker and every LifelineNetworkManager
		// receive the same AnalyticsTracker.
		sessionProvider = dagger.internal.DoubleCheck.provider(new ConnectionHolderFactory(appModule, contextProvider, prefsProvider));
		requestFactoryProvider = new OkHttpClientFactory(apiInterceptors, contextProvider, clientProvider, configProvider, corePrefsProvider, sessionProvider);
		// The cast succeeds only because requestFactoryProvider holds the raw OkHttpClientFactory;
		// wrapping that field in DoubleCheck would make this line throw ClassCastException.
		retrofitProvider = dagger.internal.DoubleCheck.provider(new RetrofitFactory(apiInterceptors, (OkHttpClientFactory) requestFactoryProvider, configProvider));
		cacheProvider = dagger.internal.DoubleCheck.provider(new ApiServiceFactory(apiInterceptors, retrofitProvider));
		storeProvider = dagger.internal.DoubleCheck.provider(new SdkClientFactory(appModule, contextProvider, corePrefsProvider, clientProvider));
		// The first chain runs from retrofitProvider to cacheProvider to this token requester,
		// then on to jobProvider, apiRetrofitProvider, apiProvider and notificationsProvider. For
		// example, the first getApiRepository call builds every one of those objects, and later
		// calls reuse them.
		repositoryProvider = dagger.internal.DoubleCheck.provider(new SessionManagerFactory(apiInterceptors, cacheProvider, prefsProvider, storeProvider, contextProvider, corePrefsProvider));
		syncProvider = dagger.internal.DoubleCheck.provider(new SettingsRepositoryFactory(appModule, prefsProvider, storeProvider));
		jobProvider = dagger.internal.DoubleCheck.provider(new UserSessionFactory(apiInterceptors, corePrefsProvider, repositoryProvider, syncProvider, prefsProvider, contextProvider, sessionProvider));
		// This second Retrofit takes jobProvider, so it can only be built after the base Retrofit,
		// its TokenApi, the token requester and ConfigSelector exist.
		apiRetrofitProvider = dagger.internal.DoubleCheck.provider(new AuthRetrofitFactory(apiInterceptors, requestFactoryProvider, configProvider, corePrefsProvider, jobProvider, prefsProvider));
		apiProvider = dagger.internal.DoubleCheck.provider(new ApiServiceFactory2(apiInterceptors, apiRetrofitProvider));
		eventsProvider = dagger.internal.DoubleCheck.provider(new StatusStoreFactory(appModule));
		loggerProvider = dagger.internal.DoubleCheck.provider(new DefaultConfigFactory(appModule));
		collectorProvider = dagger.internal.DoubleCheck.provider(new CollectorFactory(appModule));
		scheduleProvider = dagger.internal.DoubleCheck.provider(new NetworkMonitorFactory(appModule, contextProvider));
		notificationsProvider = dagger.internal.DoubleCheck.provider(new RepositoryFactory(apiInterceptors, apiProvider, configProvider));
		connectivityManagerProvider = dagger.internal.DoubleCheck.provider(new ConnectivityManagerFactory(appModule, contextProvider));
		networkMonitorProvider = dagger.internal.DoubleCheck.provider(new ConnectivityMonitorFactory(appModule, connectivityManagerProvider));
		// The NetworkStateLoggerUseCase cached here is the one given to
		// WifiNetworkDurationLogWorker, and it is also passed into the NetworkStateTracker factory
		// below.
		durationLoggerProvider = dagger.internal.DoubleCheck.provider(new SettingsFactory(appModule, corePrefsProvider, collectorProvider));
		// This provider takes the session, connectivity repository and duration logger providers,
		// so it must come after all three.
		wifiLogProvider = dagger.internal.DoubleCheck.provider(new ChurnFactory(appModule, contextProvider, sessionProvider, networkMonitorProvider, durationLoggerProvider));
		keyguardManagerProvider = dagger.internal.DoubleCheck.provider(new KeyguardManagerFactory(appModule, contextProvider));
		// This cached KeyguardChecker is shared by getKeyguardChecker, the InAppEventParams
		// factory and each LifelineNetworkManager.
		deviceInfoProvider = dagger.internal.DoubleCheck.provider(new KeyguardCheckerFactory(appModule, keyguardManagerProvider));
		identityStoreProvider = dagger.internal.DoubleCheck.provider(new CacheFactory(appModule, contextProvider, deviceInfoProvider));
		clockProvider = dagger.internal.DoubleCheck.provider(new ClockFactory(appModule));
		// The second chain mirrors the first. Here analyticsRetrofitProvider supplies a TokenApi
		// to CoreNetworkServiceImpl and then CoreServiceImpl. trackingRetrofitProvider takes that
		// CoreServiceImpl to build the Retrofit behind reporterProvider and statusProvider.
		analyticsRetrofitProvider = dagger.internal.DoubleCheck.provider(new RetrofitClientFactory(apiInterceptors, requestFactoryProvider, configProvider));
		analyticsCacheProvider = dagger.internal.DoubleCheck.provider(new AnalyticsApiFactory(apiInterceptors, analyticsRetrofitProvider));
		uploaderProvider = dagger.internal.DoubleCheck.provider(new UserStateFactory(apiInterceptors, analyticsCacheProvider, prefsProvider, storeProvider, contextProvider, corePrefsProvider));
		trackerProvider = dagger.internal.DoubleCheck.provider(new AuthenticatorFactory(apiInterceptors, corePrefsProvider, uploaderProvider, sessionProvider));
		trackingRetrofitProvider = dagger.internal.DoubleCheck.provider(new RetrofitFactory2(apiInterceptors, requestFactoryProvider, configProvider, corePrefsProvider, trackerProvider, prefsProvider));
		reporterProvider = dagger.internal.DoubleCheck.provider(new ServiceApiFactory(apiInterceptors, trackingRetrofitProvider));
		// statusProvider is the CoreNetworkService that getLifelineNetworkManager passes on, so
		// building a manager the first time triggers the whole second chain.
		statusProvider = dagger.internal.DoubleCheck.provider(new ApiFacadeFactory(apiInterceptors, reporterProvider));
		// This is only read by getLifelineNetworkManager after construction, so its position at the end
		// is enough.
		wifiManagerProvider = dagger.internal.DoubleCheck.provider(new WifiManagerFactory(appModule, contextProvider));
	}

	@Override
	public KeyguardManager getKeyguardManager() {
		return (KeyguardManager) keyguardManagerProvider.get();
	}

	@Override
	public KeyguardChecker getKeyguardChecker() {
		return (KeyguardChecker) deviceInfoProvider.get();
	}

	@Override
	public void inject(LogoutTask target) {
		// LogoutTask, the notifications job service and getApiRepository all draw from
		// notificationsProvider.
		target.service = (ApiRepository) notificationsProvider.get();
	}

	@Override
	public void inject(InAppDismissTracker target) {
		target.inAppMsgEventParamsFactory = (InAppEventParams) identityStoreProvider.get();
	}

	@Override
	public SharedPreferences getSharedPreferences() {
		return (SharedPreferences) sharedPrefsProvider.get();
	}

	@Override
	public BrowserNavigator getBrowserNavigator() {
		return (BrowserNavigator) scheduleProvider.get();
	}

	@Override
	public ApiRepository getApiRepository() {
		return (ApiRepository) notificationsProvider.get();
	}

	@Override
	public Prefs getPrefs() {
		return (Prefs) prefsProvider.get();
	}

	@Override
	public AnalyticsTracker getAnalyticsTracker() {
		return (AnalyticsTracker) sessionProvider.get();
	}

	@Override
	public ConfigSelector getConfigSelector() {
		return (ConfigSelector) syncProvider.get();
	}

	@Override
	public DeviceState getDeviceState() {
		return (DeviceState) storeProvider.get();
	}

	@Override
	public NetworkStateTracker getNetworkStateTracker() {
		return (NetworkStateTracker) wifiLogProvider.get();
	}

	@Override
	public UrlParser getUrlParser() {
		return (UrlParser) clockProvider.get();
	}

	@Override
	public LifelineNetworkManager getLifelineNetworkManager() {
		// A new LifelineNetworkManager and a new WifiController are created on every call. The
		// context, tracker, network service, WifiManager and keyguard checker are cached, so two
		// managers share those instances.
		return new LifelineNetworkManager((Context) contextProvider.get(), (AnalyticsTracker) sessionProvider.get(), (CoreNetworkService) statusProvider.get(), new WifiController((WifiManager) wifiManagerProvider.get()), (KeyguardChecker) deviceInfoProvider.get());
	}

	@Override
	public RemoteConfigManager getRemoteConfigManager() {
		return (RemoteConfigManager) collectorProvider.get();
	}

	@Override
	public InAppEventParams getInAppEventParams() {
		return (InAppEventParams) identityStoreProvider.get();
	}

	@Override
	public RemoteConfigFetcher getRemoteConfigFetcher() {
		return (RemoteConfigFetcher) jobProvider.get();
	}

	@Override
	public void inject(ChurnDataCollectionService target) {
		target.analytics = (AnalyticsTracker) sessionProvider.get();
		// Resolved but not injected
		corePrefsProvider.get();
	}

	@Override
	public void inject(InAppClickHandler target) {
		target.inAppMsgEventParamsFactory = (InAppEventParams) identityStoreProvider.get();
		// The UrlParser assigned here is the same cached instance that getUrlParser returns.
		target.urlUtils = (UrlParser) clockProvider.get();
	}

	@Override
	public LegacyApi getChurnRepository() {
		// This returns the LegacyApi built on the Retrofit from apiRetrofitProvider, so the first
		// call builds the first network chain up to that Retrofit.
		return (LegacyApi) apiProvider.get();
	}

	@Override
	public LoadingDialogManager getLoadingDialogManager() {
		return (LoadingDialogManager) loggerProvider.get();
	}

	@Override
	public CorePreferences getCorePreferences() {
		return (CorePreferences) corePrefsProvider.get();
	}

	@Override
	public ContextHolder getContextHolder() {
		return (ContextHolder) clientProvider.get();
	}

	@Override
	public void inject(NotificationsJobService target) {
		target.notifier = (ApiRepository) notificationsProvider.get();
	}

	@Override
	public void inject(FeatureHolder target) {
		target.inAppMsgEventParamsFactory = (InAppEventParams) identityStoreProvider.get();
	}

	@Override
	public void inject(SdkApplication target) {
		target.analytics = (AnalyticsTracker) sessionProvider.get();
		target.corePreferences = (CorePreferences) corePrefsProvider.get();
		target.remoteConfig = (RemoteConfigManager) collectorProvider.get();
		// connectionRepository receives the NetworkStateTracker, which is the same instance
		// getNetworkStateTracker returns.
		target.connectionRepository = (NetworkStateTracker) wifiLogProvider.get();
		// Resolved but not injected
		storeProvider.get();
		// syncProvider's factory itself resolves storeProvider, so both calls end up with the one
		// cached DeviceState.
		syncProvider.get();
	}

	@Override
	public ConnectivityRepository getNetworkMonitor() {
		// This returns the ConnectivityRepository that the NetworkStateTracker factory also
		// receives through networkMonitorProvider.
		return (ConnectivityRepository) networkMonitorProvider.get();
	}

	@Override
	public void inject(BootCompleteReceiver target) {
		target.analytics = (AnalyticsTracker) sessionProvider.get();
	}

	@Override
	public AppLogger getAppLogger() {
		return (AppLogger) eventsProvider.get();
	}

	/**
	 * The worker's use case comes from durationLoggerProvider, not from wifiLogProvider, which
	 * feeds getNetworkStateTracker.
	 */
	@Override
	public void inject(WifiNetworkDurationLogWorker target) {
		target.networkStateLoggerUseCase = (NetworkStateLoggerUseCase) durationLoggerProvider.get();
		target.analytics = (AnalyticsTracker) sessionProvider.get();
	}
}
