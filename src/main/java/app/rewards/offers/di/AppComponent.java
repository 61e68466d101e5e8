package app.rewards.offers.di;

import android.content.Context;

import com.lanvora.rewards.network.fyber.FyberNetworkClient;
import com.lanvora.rewards.network.fyber.FyberNetworkService;

import e.e0.t;

import javax.inject.Provider;

import app.resources2.SurveyConfig;
import app.offers.data.ApiClientHolder;
import app.offers.data.MeResponseHandler;
import app.offers.data.RemoteConfigRepository;
import app.offers.data.SurveyManager;

import retrofit2.Retrofit;

import api.LegacyApi;
import sdk.core.di.CoreComponent;
import app.lifeline.network.RemoteConfigManager;

import lanvora.sdk.utils.Prefs;

/**
 * Builds the offers provider graph on top of the CoreComponent that Builder supplies.
 */
public final class AppComponent implements SdkComponent {
    public CoreComponent parentComponent;
    public Provider<Context> contextProvider;
    public Provider<SurveyConfig> sdkProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<FyberNetworkClient> fyberClientProvider;
    public Provider<FyberNetworkService> fyberServiceProvider;
    public Provider<ApiClientHolder> repositoryProvider;
    public Provider<MeResponseHandler> offerRepositoryProvider;
    public Provider<SurveyManager> settingsRepositoryProvider;
    public Provider<RemoteConfigRepository> viewModelProvider;
    public ConfigProvider configProvider;
    public PrefsComponentProvider prefsComponentProvider;
    public SettingsTrackerProvider settingsTrackerProvider;

    /**
     * Providers are assigned in dependency order. Each constructor stores whatever it receives,
     * including null, so a provider must exist before it is handed to another. For example,
     * sdkProvider comes first because both the Fyber service provider and the SurveyManager
     * provider take it.
     */
    public AppComponent(Builder builder, ComponentMarker componentMarker) {
        this.parentComponent = builder.parentComponent;

        AppModule appModule = builder.appModule;
        this.sdkProvider = i.a.a.a(new SdkProvider(appModule));
        this.settingsTrackerProvider = new SettingsTrackerProvider(builder.parentComponent);
        RepositoryModule repositoryModule = builder.repositoryModule;
        this.repositoryProvider = i.a.a.a(new RepositoryProvider(repositoryModule, this.settingsTrackerProvider));
        this.prefsComponentProvider = new PrefsComponentProvider(builder.parentComponent);
        // contextProvider must be set before OfferRepositoryProvider and RetrofitProvider, which
        // both take it.
        this.contextProvider = i.a.a.a(new ApplicationProvider(appModule));
        this.offerRepositoryProvider = i.a.a.a(new OfferRepositoryProvider(repositoryModule, this.prefsComponentProvider, this.contextProvider));

        // The Retrofit, Fyber client and Fyber service providers chain in that order, each taking
        // the one before.
        NetworkModule networkModule = builder.networkModule;
        this.retrofitProvider = i.a.a.a(new RetrofitProvider(networkModule, this.contextProvider));
        this.fyberClientProvider = i.a.a.a(new FyberClientProvider(networkModule, this.retrofitProvider));
        this.fyberServiceProvider = i.a.a.a(new FyberServiceProvider(networkModule, this.fyberClientProvider, this.sdkProvider));

        // configProvider is created just before ViewModelProvider, its only consumer.
        this.configProvider = new ConfigProvider(builder.parentComponent);
        this.viewModelProvider = i.a.a.a(new ViewModelProvider(repositoryModule, this.configProvider));
        this.settingsRepositoryProvider = i.a.a.a(new SettingsRepositoryProvider(repositoryModule, this.sdkProvider, this.prefsComponentProvider));
    }

    public static final class Builder {
        public AppModule appModule;
        public NetworkModule networkModule;
        public RepositoryModule repositoryModule;
        public CoreComponent parentComponent;

        /**
         * Builder only holds module references. Callers fill the public fields before passing it
         * to AppComponent.
         */
        public /* synthetic */ Builder(ComponentMarker componentMarker) {
        }
    }

    /**
     * Reads Prefs from the CoreComponent on every get(); nothing is kept here.
     */
    public static class PrefsComponentProvider implements Provider {
        public final CoreComponent component;

        public PrefsComponentProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            Prefs prefs = this.component.getPrefs();
            t.Z(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Hands out the CoreComponent's churn repository as a LegacyApi, read again on each get().
     */
    public static class SettingsTrackerProvider implements Provider {
        public final CoreComponent component;

        public SettingsTrackerProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            LegacyApi churnRepository = this.component.getChurnRepository();
            t.Z(churnRepository, "Cannot return null from a non-@Nullable component method");
            return churnRepository;
        }
    }

    /**
     * Hands out the CoreComponent's RemoteConfigManager, read again on each get().
     */
    public static class ConfigProvider implements Provider {
        public final CoreComponent component;

        public ConfigProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RemoteConfigManager remoteConfig = this.component.getRemoteConfig();
            t.Z(remoteConfig, "Cannot return null from a non-@Nullable component method");
            return remoteConfig;
        }
    }
}
