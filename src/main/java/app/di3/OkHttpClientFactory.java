/*
 * Prepares an OkHttpClient.Builder rather than a built client, with a 30 second connect timeout
 * and up to three interceptors. The first logs HTTP traffic at a level set by a boolean resource,
 * the second adds headers through ApiInterceptors.addDefaultHeaders, and the third handles
 * responses through the module's interceptResponse. RetrofitClientFactory and RetrofitFactory2
 * take a builder of this type and call build on it; RetrofitFactory2 adds more to it first.
 */
package app.di3;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.core.R;
import okhttp3.logging.HttpLoggingInterceptor;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.ContextHolder;

import lanvora.sdk.modules.CorePreferences;

public final class OkHttpClientFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<Context> contextProvider;

  public final Provider<ContextHolder> contextHolderProvider;

  public final Provider<ApiConfig> clientInfoProvider;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<AnalyticsTracker> connectionProvider;

  public OkHttpClientFactory(
      ApiInterceptors module,
      Provider<Context> contextProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<ApiConfig> clientInfoProvider,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<AnalyticsTracker> connectionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    Context context = contextProvider.get();
    ContextHolder contextHolder = contextHolderProvider.get();
    ApiConfig clientInfo = clientInfoProvider.get();
    CorePreferences corePreferences = corePreferencesProvider.get();
    AnalyticsTracker connection = connectionProvider.get();
    if (module == null) {
      throw null;
    }
    okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
    // 30 second connect timeout
    clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);

    // Any exception while reading the resource or configuring logging skips the logging
    // interceptor entirely, which leaves the client with only the two interceptors added
    // afterwards.
    try {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      boolean enabled = context.getResources().getBoolean(R.bool.enable_http_logging);
      // BODY logs the headers and bodies of each request and response; NONE keeps the interceptor
      // in the chain but logs nothing.
      if (enabled) {
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      } else {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      }
      clientBuilder.addInterceptor(logging);
    } catch (Exception e) {
      // HTTP logging is optional
    }

    // Interceptors run in the order they are added, so the logging interceptor sees each request
    // before the default headers are attached, and the response interceptor sits closest to the
    // network.
    clientBuilder.addInterceptor(chain -> ApiInterceptors.addDefaultHeaders(contextHolder, clientInfo,
        corePreferences, context, chain));
    // The lambda captures these local module, context and tracker references, so every client
    // built from this builder reuses the same instances for every request.
    clientBuilder.addInterceptor(chain -> module.interceptResponse(context, connection, chain));

    dagger.internal.Preconditions.checkNotNull(clientBuilder, "Cannot return null from a non-@Nullable @Provides method");
    return clientBuilder;
  }
}
