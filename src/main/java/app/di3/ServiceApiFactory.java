/*
 * Creates the LifelineApi proxy from the Retrofit its provider returns, making a new proxy on each
 * get(). ApiFacadeFactory wraps this API type in a CoreNetworkService, and a null module leads to
 * a NullPointerException.
 */
package app.di3;

import javax.inject.Provider;

import api.LifelineApi;

import retrofit2.Retrofit;

public final class ServiceApiFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceApiFactory(ApiInterceptors module, Provider<Retrofit> retrofitProvider) {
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
    LifelineApi api = retrofit.create(LifelineApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
