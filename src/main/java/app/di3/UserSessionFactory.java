/*
 * Assembles a RemoteConfigFetcher from six inputs: CorePreferences, a DefaultTokenRequester, a
 * ConfigSelector, Prefs, Context and an AnalyticsTracker. Each input comes from its own provider
 * on every get(), so the fetcher is always new while the inputs are whatever those providers
 * return. SessionManagerFactory builds the token requester type and ConnectionHolderFactory builds
 * the tracker type.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DefaultTokenRequester;
import app.lifeline.network.RemoteConfigFetcher;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class UserSessionFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<DefaultTokenRequester> sessionProvider;

  public final Provider<ConfigSelector> userRepositoryProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsTracker> connectionProvider;

  public UserSessionFactory(
      ApiInterceptors module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<DefaultTokenRequester> sessionProvider,
      Provider<ConfigSelector> userRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> connectionProvider) {
    this.module = module;
    this.corePreferencesProvider = corePreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    CorePreferences corePreferences = corePreferencesProvider.get();
    DefaultTokenRequester tokenRequester = sessionProvider.get();
    ConfigSelector configSelector = userRepositoryProvider.get();
    Prefs prefs = prefsProvider.get();
    Context context = contextProvider.get();
    AnalyticsTracker tracker = connectionProvider.get();
    // All six providers are resolved before the module check, so a null module throws a
    // NullPointerException only after every input has been obtained.
    if (module == null) {
      throw null;
    }
    RemoteConfigFetcher fetcher =
        new RemoteConfigFetcher(corePreferences, tokenRequester, configSelector, prefs, context, tracker);
    dagger.internal.Preconditions.checkNotNull(fetcher, "Cannot return null from a non-@Nullable @Provides method");
    return fetcher;
  }
}
