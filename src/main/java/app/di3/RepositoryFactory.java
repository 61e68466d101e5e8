/*
 * Builds the ApiRepository from a LegacyApi and an ApiConfig. ApiServiceFactory2 creates the
 * LegacyApi type through Retrofit, and the Retrofit factories take their base URL from
 * ApiConfig.getBaseUrl.
 */
package app.di3;

import javax.inject.Provider;

import api.LegacyApi;
import api.ApiRepository;
import app.lifeline.network.ApiConfig;

/**
 * Supplies an ApiRepository over LegacyApi and ApiConfig, with a new one on every get().
 */
public final class RepositoryFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<LegacyApi> apiProvider;

  public final Provider<ApiConfig> clientInfoProvider;

  public RepositoryFactory(
      ApiInterceptors module,
      Provider<LegacyApi> apiProvider,
      Provider<ApiConfig> clientInfoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    LegacyApi api = apiProvider.get();
    ApiConfig apiConfig = clientInfoProvider.get();
    // Both providers run before the module check, so a null module throws a NullPointerException
    // only after the API and the config have been obtained.
    if (module == null) {
      throw null;
    }
    ApiRepository repository = new ApiRepository(api, apiConfig);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
