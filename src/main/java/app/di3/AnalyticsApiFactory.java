/*
 * Supplies a TokenApi implementation made by Retrofit.create on whatever Retrofit the injected
 * provider returns. Each get() builds a new proxy, and it throws a NullPointerException if the
 * module reference is null.
 */
package app.di3;

import javax.inject.Provider;

import api.TokenApi;

import retrofit2.Retrofit;

public final class AnalyticsApiFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<Retrofit> retrofitProvider;

  public AnalyticsApiFactory(ApiInterceptors module, Provider<Retrofit> retrofitProvider) {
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
    TokenApi api = retrofit.create(TokenApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
