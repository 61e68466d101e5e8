/*
 * Creates a fresh ContentRepository over the provided Context each time get() runs; nothing is
 * cached, so whether callers share one repository depends on how the graph wraps this factory.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

import app.lockscreen.ContentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class ContentRepositoryFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> context;

  public ContentRepositoryFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = this.context.get();
    // Throws NullPointerException when module is null, after the context provider has already been
    // called.
    if (module == null) {
      throw null;
    }
    ContentRepository contentRepository = new ContentRepository(context);
    dagger.internal.Preconditions.checkNotNull(contentRepository, "Cannot return null from a non-@Nullable @Provides method");
    return contentRepository;
  }
}
