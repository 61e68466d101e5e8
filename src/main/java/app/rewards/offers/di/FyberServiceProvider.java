/*
 * Creates a FyberNetworkService from the client interface and SurveyConfig; AppComponent caches it
 * through DoubleCheck.
 */
package app.rewards.offers.di;

import com.lanvora.rewards.network.fyber.FyberNetworkClient;
import com.lanvora.rewards.network.fyber.FyberNetworkService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.SurveyConfig;

public final class FyberServiceProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<FyberNetworkClient> fyberClientProvider;
    public final Provider<SurveyConfig> sdkProvider;

    public FyberServiceProvider(NetworkModule networkModule, Provider<FyberNetworkClient> provider, Provider<SurveyConfig> provider2) {
        this.networkModule = networkModule;
        this.fyberClientProvider = provider;
        this.sdkProvider = provider2;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        Provider<FyberNetworkClient> provider = this.fyberClientProvider;
        Provider<SurveyConfig> provider2 = this.sdkProvider;
        // Both inputs are fetched before the null module check, so a null module still triggers
        // Retrofit and client creation first.
        FyberNetworkClient fyberNetworkClient = provider.get();
        SurveyConfig surveyConfig = provider2.get();
        if (networkModule == null) {
            throw null;
        }
        // Each get() makes a new service, and only the DoubleCheck wrapper makes it a single
        // instance.
        FyberNetworkService fyberNetworkService = new FyberNetworkService(fyberNetworkClient, surveyConfig);
        Preconditions.checkNotNull(fyberNetworkService, "Cannot return null from a non-@Nullable @Provides method");
        return fyberNetworkService;
    }
}
