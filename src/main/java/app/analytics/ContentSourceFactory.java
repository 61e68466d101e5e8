/*
 * Resolves the LegacyApi and ContentRepository providers in that order, null-checks the AppModule,
 * and then passes both into the ContentStore constructor in the same order.
 */
package app.analytics;

import javax.inject.Provider;

import app.lockscreen.ContentRepository;
import app.content.ContentStore;
import api.LegacyApi;

/**
 * Provider that builds a new ContentStore per call. The source is backed by the legacy API and
 * the content repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class ContentSourceFactory implements Provider {
  public final AppModule module;

  public final Provider<LegacyApi> legacyApi;

  public final Provider<ContentRepository> contentRepository;

  public ContentSourceFactory(AppModule module, Provider<LegacyApi> legacyApi,
      Provider<ContentRepository> contentRepository) {
    this.module = module;
    this.legacyApi = legacyApi;
    this.contentRepository = contentRepository;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // Provider calls happen in declaration order; if these providers build new objects, each
    // ContentStore gets its own LegacyApi and ContentRepository rather than sharing them.
    LegacyApi legacyApi = this.legacyApi.get();
    ContentRepository contentRepository = this.contentRepository.get();
    if (module == null) {
      throw null;
    }
    // The result goes back as a raw Object, so callers cast it to ContentStore.
    ContentStore contentSource = new ContentStore(legacyApi, contentRepository);
    dagger.internal.Preconditions.checkNotNull(contentSource, "Cannot return null from a non-@Nullable @Provides method");
    return contentSource;
  }
}
