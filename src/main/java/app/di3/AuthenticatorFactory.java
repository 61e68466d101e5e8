/*
 * Builds a new CoreServiceImpl from CorePreferences, a CoreNetworkServiceImpl and an
 * AnalyticsTracker, pulling each from its provider on every get(). RetrofitFactory2 uses this type
 * both as the OkHttp authenticator and as an argument to its token-refresh interceptor.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.CoreNetworkServiceImpl;
import app.lifeline.network.CoreServiceImpl;

import lanvora.sdk.modules.CorePreferences;

public final class AuthenticatorFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<CoreNetworkServiceImpl> userProvider;

  public final Provider<AnalyticsTracker> connectionProvider;

  public AuthenticatorFactory(
      ApiInterceptors module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<CoreNetworkServiceImpl> userProvider,
      Provider<AnalyticsTracker> connectionProvider) {
    this.module = module;
    this.corePreferencesProvider = corePreferencesProvider;
    this.userProvider = userProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    CorePreferences corePreferences = corePreferencesProvider.get();
    CoreNetworkServiceImpl networkService = userProvider.get();
    AnalyticsTracker tracker = connectionProvider.get();
    // All three providers have already been resolved here, so a null module throws a
    // NullPointerException only after their objects exist.
    if (module == null) {
      throw null;
    }
    CoreServiceImpl authenticator = new CoreServiceImpl(corePreferences, networkService, tracker);
    dagger.internal.Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
    return authenticator;
  }
}
