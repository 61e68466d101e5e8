/*
 * Creates a new ContentSource on each get() from four provided dependencies, passed in this order:
 * the ContentApi, the DependencyHolder, a Context and Prefs. Each provider's get() runs once per
 * call, so whether these dependencies are shared across sources depends on the providers passed
 * in. The null check that follows cannot fail for a freshly constructed object.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import android.content.Context;

import javax.inject.Provider;

import app.lockscreen.core.api.ContentApi;
import app.network2.DependencyHolder;
import app.lockscreen.core.source.ContentSource;
import lanvora.sdk.utils.Prefs;

public final class AppModule_ProvideContentSourceFactory implements Provider {
  public final AppModule module;

  public final Provider<ContentApi> apiProvider;

  public final Provider<DependencyHolder> storeProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Prefs> prefsProvider;

  public AppModule_ProvideContentSourceFactory(
      AppModule module,
      Provider<ContentApi> apiProvider,
      Provider<DependencyHolder> storeProvider,
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    ContentApi api = apiProvider.get();
    DependencyHolder store = storeProvider.get();
    Context context = contextProvider.get();
    Prefs prefs = prefsProvider.get();
    ContentSource source = new ContentSource(api, store, context, prefs);
    dagger.internal.Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
