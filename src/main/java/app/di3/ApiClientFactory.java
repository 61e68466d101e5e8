/*
 * Supplies a new ContextHolder that pairs the ApiConfig and the Context obtained from its two
 * providers; the AppModule is held only so that get() can refuse to run when it is null.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.lifeline.network.ApiConfig;
import app.lifeline.network.ContextHolder;

public final class ApiClientFactory implements Provider {
  public final AppModule module;

  public final Provider<ApiConfig> clientInfoProvider;

  public final Provider<Context> contextProvider;

  public ApiClientFactory(
      AppModule module,
      Provider<ApiConfig> clientInfoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.clientInfoProvider = clientInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    ApiConfig apiConfig = clientInfoProvider.get();
    Context context = contextProvider.get();
    // Both providers have already been resolved at this point, so a null module still triggers
    // their get() calls before throw null raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    ContextHolder contextHolder = new ContextHolder(apiConfig, context);
    dagger.internal.Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
    return contextHolder;
  }
}
