/*
 * Provider graph for the offers feature. The constructor copies the parent component from Builder
 * and builds each provider after the providers it takes as inputs. Providers that create objects
 * are wrapped in DoubleCheck, so each yields one cached instance per component, while the three
 * nested providers read the parent again on every get(). No object is created until something
 * calls get(); the fragments read these provider fields directly.
 */
package app.rewards.offers.di;

import android.content.Context;

import com.lanvora.rewards.network.fyber.FyberNetworkClient;
import com.lanvora.rewards.network.fyber.FyberNetworkService;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.resources2.SurveyConfig;
import app.offers.data.ApiClientHolder;
import app.offers.data.MeResponseHandler;
import app.offers.data.RemoteConfigRepository;
import app.offers.data.SurveyManager;

import retrofit2.Retrofit;

import api.LegacyApi;

import app.lifeline.network.RemoteConfigManager;

import lanvora.sdk.utils.Prefs;

/**
 * Builds the offers provider graph on top of the app.di3.AppComponent that Builder supplies.
 */
public final class AppComponent implements SdkComponent {
    /**
     * Source of Prefs, the churn LegacyApi, RemoteConfigManager, analytics and the browser
     * navigator.
     */
    public app.di3.AppComponent parentComponent;
    public Provider<Context> contextProvider;
    public Provider<SurveyConfig> sdkProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<FyberNetworkClient> fyberClientProvider;
    public Provider<FyberNetworkService> fyberServiceProvider;
    public Provider<ApiClientHolder> repositoryProvider;
    public Provider<MeResponseHandler> offerRepositoryProvider;
    /**
     * Yields the SurveyManager that OfferCardFragment subscribes to.
     */
    public Provider<SurveyManager> settingsRepositoryProvider;
    /**
     * Yields the RemoteConfigRepository that SettingsFragment takes.
     */
    public Provider<RemoteConfigRepository> viewModelProvider;
    public ConfigProvider configProvider;
    public PrefsComponentProvider prefsComponentProvider;
    public SettingsTrackerProvider settingsTrackerProvider;

    public AppComponent(Builder builder, ComponentMarker componentMarker) {
        this.parentComponent = builder.parentComponent;

        // Modules left null in Builder are passed on as null; the providers built from them throw
        // NullPointerException only when get() is first called.
        AppModule appModule = builder.appModule;
        this.sdkProvider = DoubleCheck.provider(new SdkProvider(appModule));
        this.settingsTrackerProvider = new SettingsTrackerProvider(builder.parentComponent);
        RepositoryModule repositoryModule = builder.repositoryModule;
        // RepositoryProvider gets the churn LegacyApi through settingsTrackerProvider.
        this.repositoryProvider = DoubleCheck.provider(new RepositoryProvider(repositoryModule, this.settingsTrackerProvider));
        this.prefsComponentProvider = new PrefsComponentProvider(builder.parentComponent);
        // The Application from AppModule serves as the Context binding for the providers below.
        this.contextProvider = DoubleCheck.provider(new ApplicationProvider(appModule));
        this.offerRepositoryProvider = DoubleCheck.provider(new OfferRepositoryProvider(repositoryModule, this.prefsComponentProvider, this.contextProvider));

        NetworkModule networkModule = builder.networkModule;
        // Chain: Retrofit needs the context, the client interface needs Retrofit, and the service
        // needs the client plus SurveyConfig.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(networkModule, this.contextProvider));
        this.fyberClientProvider = DoubleCheck.provider(new FyberClientProvider(networkModule, this.retrofitProvider));
        this.fyberServiceProvider = DoubleCheck.provider(new FyberServiceProvider(networkModule, this.fyberClientProvider, this.sdkProvider));

        this.configProvider = new ConfigProvider(builder.parentComponent);
        this.viewModelProvider = DoubleCheck.provider(new ViewModelProvider(repositoryModule, this.configProvider));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryProvider(repositoryModule, this.sdkProvider, this.prefsComponentProvider));
    }

    /**
     * Fields are set directly and read once by the AppComponent constructor.
     */
    public static final class Builder {
        public AppModule appModule;
        public NetworkModule networkModule;
        public RepositoryModule repositoryModule;
        public app.di3.AppComponent parentComponent;

        public /* synthetic */ Builder(ComponentMarker componentMarker) {
        }
    }

    /**
     * Reads Prefs from the app.di3.AppComponent on every get(); nothing is kept here.
     */
    public static class PrefsComponentProvider implements Provider {
        public final app.di3.AppComponent component;

        public PrefsComponentProvider(app.di3.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            Prefs prefs = this.component.getPrefs();
            // Throws NullPointerException with this message if the parent returns null Prefs.
            Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Hands out the app.di3.AppComponent's churn repository as a LegacyApi, read again on each get().
     */
    public static class SettingsTrackerProvider implements Provider {
        public final app.di3.AppComponent component;

        public SettingsTrackerProvider(app.di3.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            LegacyApi churnRepository = this.component.getChurnRepository();
            Preconditions.checkNotNull(churnRepository, "Cannot return null from a non-@Nullable component method");
            return churnRepository;
        }
    }

    /**
     * Hands out the app.di3.AppComponent's RemoteConfigManager, read again on each get().
     */
    public static class ConfigProvider implements Provider {
        public final app.di3.AppComponent component;

        public ConfigProvider(app.di3.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RemoteConfigManager remoteConfig = this.component.getRemoteConfigManager();
            Preconditions.checkNotNull(remoteConfig, "Cannot return null from a non-@Nullable component method");
            return remoteConfig;
        }
    }
}
