/*
 * Builds a CoreNetworkServiceImpl from a TokenApi, Prefs, DeviceState, Context and
 * CorePreferences, pulling each from its provider on every get(). SessionManagerFactory passes the
 * same five types in the same order into DefaultTokenRequester, and AuthenticatorFactory uses the
 * resulting service type when it builds CoreServiceImpl.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import api.TokenApi;
import app.lifeline.network.CoreNetworkServiceImpl;
import app.lifeline.network.DeviceState;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class UserStateFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<TokenApi> cacheProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DeviceState> clientInfoProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CorePreferences> corePreferencesProvider;

  public UserStateFactory(
      ApiInterceptors module,
      Provider<TokenApi> cacheProvider,
      Provider<Prefs> prefsProvider,
      Provider<DeviceState> clientInfoProvider,
      Provider<Context> contextProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.contextProvider = contextProvider;
    this.corePreferencesProvider = corePreferencesProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    TokenApi api = cacheProvider.get();
    Prefs prefs = prefsProvider.get();
    DeviceState deviceState = clientInfoProvider.get();
    Context context = contextProvider.get();
    CorePreferences corePreferences = corePreferencesProvider.get();
    // The five providers are called in field order before this check, so with a null module their
    // values are obtained and then discarded when throw null raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    CoreNetworkServiceImpl networkService =
        new CoreNetworkServiceImpl(api, prefs, deviceState, context, corePreferences);
    dagger.internal.Preconditions.checkNotNull(networkService, "Cannot return null from a non-@Nullable @Provides method");
    return networkService;
  }
}
