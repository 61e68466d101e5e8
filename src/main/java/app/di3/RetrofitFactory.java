/*
 * Provider for the base Retrofit client. It uses the same base URL source, RxJava2 adapter and
 * protobuf converter as AuthRetrofitFactory. The builder is used exactly as supplied, with no auth
 * interceptor or authenticator added here.
 */
package app.di3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import app.lifeline.network.ApiConfig;

import dagger.internal.Preconditions;

public final class RetrofitFactory implements Provider {
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<ApiConfig> configProvider;
    public final ApiInterceptors interceptors;

    public RetrofitFactory(ApiInterceptors apiInterceptors, Provider<OkHttpClient.Builder> builderProvider, Provider<ApiConfig> configProvider) {
        this.interceptors = apiInterceptors;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        ApiInterceptors apiInterceptors = this.interceptors;
        OkHttpClient.Builder httpClientBuilder = this.builderProvider.get();
        ApiConfig apiConfig = this.configProvider.get();
        // apiInterceptors is only checked for null; a null value throws NullPointerException after
        // both providers were queried, and no client is built.
        if (apiInterceptors != null) {
            // httpClientBuilder.build() creates an OkHttpClient on each get(), keeping whatever
            // interceptors the supplied builder already carries.
            Retrofit build = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl()).client(httpClientBuilder.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ProtoConverterFactory.createWithRegistry(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())).build();
            Preconditions.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
            return build;
        }
        throw null;
    }
}
