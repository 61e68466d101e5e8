/*
 * Builds a Retrofit whose client adds token handling to the injected OkHttpClient.Builder. It adds
 * an interceptor that hands each request to the module's interceptWithTokenRefresh together with
 * Prefs, CorePreferences and the CoreServiceImpl, and it sets the same CoreServiceImpl as the
 * OkHttp authenticator. The base URL, RxJava 2 adapter and protobuf converter are set up as in
 * RetrofitClientFactory.
 */
package app.di3;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import app.lifeline.network.ApiConfig;
import app.lifeline.network.CoreServiceImpl;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

public final class RetrofitFactory2 implements Provider {
  public final ApiInterceptors module;

  public final Provider<okhttp3.OkHttpClient.Builder> authenticatorBuilderProvider;

  public final Provider<ApiConfig> clientInfoProvider;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<CoreServiceImpl> authenticatorProvider;

  public final Provider<Prefs> prefsProvider;

  public RetrofitFactory2(
      ApiInterceptors module,
      Provider<okhttp3.OkHttpClient.Builder> authenticatorBuilderProvider,
      Provider<ApiConfig> clientInfoProvider,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<CoreServiceImpl> authenticatorProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.authenticatorBuilderProvider = authenticatorBuilderProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    okhttp3.OkHttpClient.Builder builder = authenticatorBuilderProvider.get();
    ApiConfig apiConfig = clientInfoProvider.get();
    CorePreferences corePreferences = corePreferencesProvider.get();
    CoreServiceImpl authenticator = authenticatorProvider.get();
    Prefs prefs = prefsProvider.get();
    if (module == null) {
      throw null;
    }
    // The builder from the provider is changed in place, so anything else holding the same builder
    // instance also sees this interceptor and the authenticator.
    builder.addInterceptor(chain -> module.interceptWithTokenRefresh(prefs, corePreferences, authenticator, chain));
    // The null check on the authenticator can come after the lambda captures it, because the
    // lambda only dereferences it when a request runs.
    if (authenticator == null) {
      throw new NullPointerException("authenticator == null");
    }
    // the client's authenticator
    builder.authenticator(authenticator);
    // The client is built only after both additions, so the interceptor and the authenticator are
    // part of this Retrofit's client; OkHttp calls the authenticator when a response comes back
    // with status 401.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl()).client(builder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ProtoConverterFactory.createWithRegistry(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())).build();
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
