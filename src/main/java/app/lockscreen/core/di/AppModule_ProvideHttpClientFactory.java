package app.lockscreen.core.di;

import app.analytics.AppModule;

import javax.inject.Provider;

import app.network2.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() starts a fresh OkHttpClient builder and gives it the HttpLoggingInterceptor first, then the
 * UserAgentInterceptor, so two calls never share a builder.
 */
public final class AppModule_ProvideHttpClientFactory implements Provider {
  public final AppModule module;

  public final Provider<HttpLoggingInterceptor> cacheProvider;

  public final Provider<UserAgentInterceptor> interceptorProvider;

  public AppModule_ProvideHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> cacheProvider,
      Provider<UserAgentInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    HttpLoggingInterceptor cache = cacheProvider.get();
    UserAgentInterceptor interceptor = interceptorProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(cache);
    // The interceptor goes straight into the builder's network interceptor list, so it is already there when the
    // client is built from that builder below.
    builder.networkInterceptors().add(interceptor);
    OkHttpClient client = builder.build();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
