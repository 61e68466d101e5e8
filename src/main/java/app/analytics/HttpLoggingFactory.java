/*
 * Picks the interceptor's level from a boolean resource, falling back to no logging whenever that
 * flag is off or the lookup fails.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

import app.news.feed.R;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of a new HttpLoggingInterceptor per call. Its log level comes from a boolean resource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class HttpLoggingFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> context;

  public HttpLoggingFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = this.context.get();
    // The context is not null-checked here; a null context only shows up inside the try below.
    if (module == null) {
      throw null;
    }
    // NONE serves as the fallback for both the false branch and any exception.
    HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

    HttpLoggingInterceptor okHttpClientProvider = new HttpLoggingInterceptor();

    // Example: enable_http_logging true sets BODY and false sets NONE. If reading the resource
    // throws, for instance because the resource is missing or a null context makes getResources()
    // fail, the catch also sets NONE, so a resource problem does not stop the interceptor from
    // being returned.
    try {
      if (context.getResources().getBoolean(R.bool.enable_http_logging)) {
        okHttpClientProvider.setLevel(HttpLoggingInterceptor.Level.BODY);
      } else {
        okHttpClientProvider.setLevel(logLevel);
      }
    } catch (Exception exception) {
      okHttpClientProvider.setLevel(logLevel);
    }
    dagger.internal.Preconditions.checkNotNull(okHttpClientProvider, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClientProvider;
  }
}
