/*
 * Resolves one ContentStore and wraps it in a ContentUseCase, so the use case's data source is
 * decided entirely by the injected provider; a null AppModule throws NullPointerException after
 * that provider has already run.
 */
package app.analytics;

import javax.inject.Provider;

import app.content.ContentStore;
import app.lockscreen.ads.ContentUseCase;

/**
 * Provider of a new ContentUseCase per call, built around the ContentStore it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class PagerPresenterFactory implements Provider {
  public final AppModule module;

  public final Provider<ContentStore> provider;

  public PagerPresenterFactory(AppModule module, Provider<ContentStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // If the provider creates a store per call, each ContentUseCase gets a separate ContentStore
    // rather than a shared one.
    ContentStore contentSource = provider.get();
    if (module == null) {
      throw null;
    }
    ContentUseCase contentUseCase = new ContentUseCase(contentSource);
    dagger.internal.Preconditions.checkNotNull(contentUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return contentUseCase;
  }
}
