/*
 * Provider that builds the TokenApi Retrofit service. Each get() asks retrofitProvider for a
 * Retrofit and creates the service proxy from it.
 */
package app.di3;

import javax.inject.Provider;

import api.TokenApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider {
    public final ApiInterceptors interceptors;
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(ApiInterceptors apiInterceptors, Provider<Retrofit> retrofitProvider) {
        this.interceptors = apiInterceptors;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiInterceptors apiInterceptors = this.interceptors;
        Retrofit retrofit = this.retrofitProvider.get();
        // interceptors is only checked for null; a null value throws NullPointerException before
        // any service is created.
        if (apiInterceptors != null) {
            TokenApi create = retrofit.create(TokenApi.class);
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        throw null;
    }
}
