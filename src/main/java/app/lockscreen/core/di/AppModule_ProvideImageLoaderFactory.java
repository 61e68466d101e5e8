/*
 * Returns a new ContentWebView on each get(), built from the AppLogger and the Context that its
 * providers return, in that order. The null check after construction throws NullPointerException
 * on a null value, but it cannot fail for a freshly constructed object.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import android.content.Context;

import javax.inject.Provider;

import app.lockscreen.ContentWebView;
import app.lifeline.network.AppLogger;

public final class AppModule_ProvideImageLoaderFactory implements Provider {
  public final AppModule module;

  public final Provider<AppLogger> loaderProvider;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideImageLoaderFactory(
      AppModule module, Provider<AppLogger> loaderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppLogger loader = loaderProvider.get();
    Context context = contextProvider.get();
    ContentWebView webView = new ContentWebView(loader, context);
    dagger.internal.Preconditions.checkNotNull(webView, "Cannot return null from a non-@Nullable @Provides method");
    return webView;
  }
}
