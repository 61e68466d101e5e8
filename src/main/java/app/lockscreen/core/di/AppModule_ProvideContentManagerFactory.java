/*
 * Supplies a new use-case object on each get(), built from the ContentSource and the
 * DependencyHolder that its providers return. The null check after construction throws
 * NullPointerException with the given message on a null value, but it cannot fail here because a
 * constructor call never yields null.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import javax.inject.Provider;

import app.lockscreen.ads.FlashTalkingUseCase;
import app.network2.DependencyHolder;
import app.lockscreen.core.source.ContentSource;

public final class AppModule_ProvideContentManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<ContentSource> sourceProvider;

  public final Provider<DependencyHolder> storeProvider;

  public AppModule_ProvideContentManagerFactory(
      AppModule module,
      Provider<ContentSource> sourceProvider,
      Provider<DependencyHolder> storeProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    ContentSource source = sourceProvider.get();
    DependencyHolder store = storeProvider.get();
    FlashTalkingUseCase useCase = new FlashTalkingUseCase(source, store);
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
