package app.rewards.offers.di;

import android.content.Context;

import app.rewards.offers.BoolRes;

import e.e0.t;

import javax.inject.Provider;

import m.x;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.device.OkHttpClientProvider;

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
        if (context.getResources().getBoolean(BoolRes.enable_http_logging)) {
            OkHttpClientProvider loggingInterceptor = new OkHttpClientProvider();
            loggingInterceptor.setLevel(OkHttpClientProvider.Level.BODY);
            NetworkModule.clientBuilder.a(loggingInterceptor);
        }
        // The base URL ends with a slash, which Retrofit requires so that relative endpoint paths
        // resolve under it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.fyber.com/feed/v1/");
        x.b clientBuilder = NetworkModule.clientBuilder;
        if (clientBuilder == null) {
            throw null;
        }
        Retrofit retrofit = builder
                .client(new x(clientBuilder))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        t.Z(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
