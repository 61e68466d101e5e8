/*
 * Builds a new DependencyHolder on each get() from the Context and the
 * LockScreenDefaultsController that its two providers return. The API service factory reads its
 * base URL string through this holder's context. The null check that follows cannot fail for a
 * freshly constructed object.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import android.content.Context;

import javax.inject.Provider;

import app.resources3.LockScreenDefaultsController;
import app.network2.DependencyHolder;

public final class AppModule_ProvideDependencyHolderFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LockScreenDefaultsController> configProvider;

  public AppModule_ProvideDependencyHolderFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<LockScreenDefaultsController> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    LockScreenDefaultsController config = configProvider.get();
    DependencyHolder holder = new DependencyHolder(context, config);
    dagger.internal.Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
