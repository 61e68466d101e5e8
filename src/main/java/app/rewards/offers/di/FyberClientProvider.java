/*
 * Builds the FyberNetworkClient interface implementation from the provided Retrofit; AppComponent
 * caches the result through DoubleCheck.
 */
package app.rewards.offers.di;

import com.lanvora.rewards.network.fyber.FyberNetworkClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FyberClientProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public FyberClientProvider(NetworkModule networkModule, Provider<Retrofit> provider) {
        this.networkModule = networkModule;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        // Fetching Retrofit first runs RetrofitProvider, even when the null module check below
        // then throws.
        Retrofit retrofit = this.retrofitProvider.get();
        if (networkModule == null) {
            throw null;
        }
        // Retrofit returns a proxy implementing the interface and throws IllegalArgumentException
        // if that interface is not a valid service definition.
        FyberNetworkClient fyberNetworkClient = retrofit.create(FyberNetworkClient.class);
        Preconditions.checkNotNull(fyberNetworkClient, "Cannot return null from a non-@Nullable @Provides method");
        return fyberNetworkClient;
    }
}
