package app.lockscreen.core.di;

import javax.inject.Provider;

import app.network2.UserAgentInterceptor;
import app.device.OkHttpClientProvider;

/**
 * Each get() starts a fresh m.x.b builder and gives it the OkHttpClientProvider first, then the
 * UserAgentInterceptor, so two calls never share a builder.
 */
public final class AppModule_ProvideHttpClientFactory implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClientProvider> cacheProvider;

  public final Provider<UserAgentInterceptor> interceptorProvider;

  public AppModule_ProvideHttpClientFactory(
      AppModule module,
      Provider<OkHttpClientProvider> cacheProvider,
      Provider<UserAgentInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    OkHttpClientProvider cache = cacheProvider.get();
    UserAgentInterceptor interceptor = interceptorProvider.get();
    m.x.b builder = new m.x.b();
    builder.a(cache);
    // The interceptor goes straight into the builder's f list, so it is already there when the
    // client is built from that builder below.
    builder.f.add(interceptor);
    m.x client = new m.x(builder);
    e.e0.t.Z(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
