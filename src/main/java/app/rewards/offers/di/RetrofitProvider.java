package app.rewards.offers.di;

import android.content.Context;

import app.res2.FlagResources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Context> contextProvider;

    public RetrofitProvider(NetworkModule networkModule, Provider<Context> provider) {
        this.networkModule = networkModule;
        this.contextProvider = provider;
    }

    /**
     * Builds Retrofit for the Fyber feed with Gson conversion and a client created from the shared
     * static builder.
     */
    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        Context context = this.contextProvider.get();
        if (networkModule == null) {
            throw null;
        }
        // When enable_http_logging is set, a body-level logging interceptor goes onto the shared
        // builder before the client is built from it.
        if (context.getResources().getBoolean(FlagResources.enable_http_logging)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            NetworkModule.clientBuilder.addInterceptor(loggingInterceptor);
        }
        // The base URL ends with a slash, which Retrofit requires so that relative endpoint paths
        // resolve under it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.fyber.com/feed/v1/");
        OkHttpClient.Builder clientBuilder = NetworkModule.clientBuilder;
        if (clientBuilder == null) {
            throw null;
        }
        Retrofit retrofit = builder
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
