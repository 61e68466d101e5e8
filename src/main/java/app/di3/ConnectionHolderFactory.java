/*
 * Creates a new AnalyticsTracker from the supplied Context on each get(). AuthenticatorFactory,
 * ChurnFactory, OkHttpClientFactory's response interceptor and UserSessionFactory all consume this
 * tracker type.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.lifeline.network.AnalyticsTracker;

import lanvora.sdk.utils.Prefs;

public final class ConnectionHolderFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Prefs> prefsProvider;

  public ConnectionHolderFactory(
      AppModule module, Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Prefs prefs = prefsProvider.get();
    // A null module raises a NullPointerException through throw null, after both providers have
    // already been called.
    if (module == null) {
      throw null;
    }
    AnalyticsTracker tracker = new AnalyticsTracker(context);
    dagger.internal.Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
