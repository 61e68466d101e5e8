/*
 * Builds a DefaultTokenRequester from a TokenApi, Prefs, DeviceState, Context and CorePreferences,
 * pulling each from its provider on every get(). UserStateFactory passes the same five argument
 * types in the same order to CoreNetworkServiceImpl, and UserSessionFactory passes a
 * DefaultTokenRequester into RemoteConfigFetcher.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import api.TokenApi;
import app.lifeline.network.DefaultTokenRequester;
import app.lifeline.network.DeviceState;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class SessionManagerFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<TokenApi> cacheProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DeviceState> clientInfoProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CorePreferences> corePreferencesProvider;

  public SessionManagerFactory(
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
    // AnalyticsApiFactory produces the TokenApi type through Retrofit.create.
    TokenApi api = cacheProvider.get();
    Prefs prefs = prefsProvider.get();
    DeviceState deviceState = clientInfoProvider.get();
    Context context = contextProvider.get();
    CorePreferences corePreferences = corePreferencesProvider.get();
    // The five providers are queried in field order before this check, so a null module throws a
    // NullPointerException only after the TokenApi proxy and the other inputs exist.
    if (module == null) {
      throw null;
    }
    DefaultTokenRequester tokenRequester =
        new DefaultTokenRequester(api, prefs, deviceState, context, corePreferences);
    dagger.internal.Preconditions.checkNotNull(tokenRequester, "Cannot return null from a non-@Nullable @Provides method");
    return tokenRequester;
  }
}
