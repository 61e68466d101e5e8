/*
 * Creates a BrowserNavigator from the Context its provider returns, making a new instance on each
 * get().
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.lifeline.network.BrowserNavigator;

public final class NetworkMonitorFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public NetworkMonitorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    // The Context is requested before this check, so a null module still causes one Context lookup
    // before throw null raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    BrowserNavigator navigator = new BrowserNavigator(context);
    dagger.internal.Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
