/*
 * Builds a new UserAgentInterceptor on each get() from the Context that the provider returns. The
 * null check after construction cannot fail for a freshly constructed object.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import android.content.Context;

import javax.inject.Provider;

import app.network2.UserAgentInterceptor;

public final class AppModule_ProvidePrefsStoreFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidePrefsStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    UserAgentInterceptor interceptor = new UserAgentInterceptor(context);
    dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
