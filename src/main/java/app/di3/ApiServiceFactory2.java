/*
 * Produces a LegacyApi proxy by calling create on the Retrofit its provider returns, so the API's
 * calls use that Retrofit's base URL, client and converters; each get() yields a new proxy.
 */
package app.di3;

import javax.inject.Provider;

import api.LegacyApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory2 implements Provider {
  public final ApiInterceptors module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory2(ApiInterceptors module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    Retrofit retrofit = retrofitProvider.get();
    if (module == null) {
      throw null;
    }
    LegacyApi api = retrofit.create(LegacyApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
