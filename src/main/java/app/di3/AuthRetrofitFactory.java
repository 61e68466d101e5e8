/*
 * Provider that builds the Retrofit client for authenticated calls. It takes an
 * OkHttpClient.Builder and adds an interceptor that attaches X-Auth through ApiInterceptors. It
 * registers RemoteConfigFetcher as the OkHttp authenticator, then sets the base URL, the RxJava2
 * call adapter and the protobuf converter. All five providers are queried on each get(), before
 * any checks run.
 */
package app.di3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import app.lifeline.network.ApiConfig;
import app.lifeline.network.RemoteConfigFetcher;

import dagger.internal.Preconditions;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class AuthRetrofitFactory implements Provider {
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<ApiConfig> configProvider;
    public final Provider<RemoteConfigFetcher> authenticatorProvider;
    public final ApiInterceptors interceptors;
    public final Provider<Prefs> prefsProvider;
    public final Provider<CorePreferences> preferencesProvider;

  public AuthRetrofitFactory(ApiInterceptors apiInterceptors, Provider<OkHttpClient.Builder> builderProvider, Provider<ApiConfig> configProvider, Provider<CorePreferences> preferencesProvider, Provider<RemoteConfigFetcher> authenticatorProvider, Provider<Prefs> prefsProvider) {
        this.interceptors = apiInterceptors;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        ApiInterceptors apiInterceptors = this.interceptors;
        OkHttpClient.Builder httpClientBuilder = this.builderProvider.get();
        ApiConfig apiConfig = this.configProvider.get();
        CorePreferences corePreferences = this.preferencesProvider.get();
        RemoteConfigFetcher remoteConfigFetcher = this.authenticatorProvider.get();
        Prefs prefs = this.prefsProvider.get();


        // The lambda captures the instances fetched above, so the interceptor uses these same
        // objects on every request the built client makes.
        httpClientBuilder.addInterceptor(chain -> apiInterceptors.interceptWithAuthenticator(prefs, corePreferences, remoteConfigFetcher, chain));
        if (remoteConfigFetcher != null) {
            // OkHttp calls this authenticator when a response is 401, letting it return a request
            // to retry or null to give up.
            httpClientBuilder.authenticator(remoteConfigFetcher);
            // Using the empty extension registry means the protobuf converter parses messages
            // without any registered extensions.
            Retrofit build = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl()).client(httpClientBuilder.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ProtoConverterFactory.createWithRegistry(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())).build();
            Preconditions.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
            return build;
        }
        // Reached only when the provider returns a null fetcher.
        throw new NullPointerException("authenticator == null");
    }
}
