/*
 * Wraps the LifelineApi from its provider in a new CoreNetworkService on every get(), after
 * checking that the ApiInterceptors module is non-null; a null module ends in a
 * NullPointerException from throw null.
 */
package app.di3;

import javax.inject.Provider;

import api.CoreNetworkService;
import api.LifelineApi;

public final class ApiFacadeFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<LifelineApi> apiProvider;

  public ApiFacadeFactory(ApiInterceptors module, Provider<LifelineApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    LifelineApi api = apiProvider.get();
    if (module == null) {
      throw null;
    }
    CoreNetworkService networkService = new CoreNetworkService(api);
    dagger.internal.Preconditions.checkNotNull(networkService, "Cannot return null from a non-@Nullable @Provides method");
    return networkService;
  }
}
