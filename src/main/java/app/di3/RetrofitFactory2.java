package app.di3;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import app.lifeline.network.ApiConfig;
import app.lifeline.network.CoreServiceImpl;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

/**
 * Builds a Retrofit whose client carries an authorization interceptor and uses CoreServiceImpl as
 * its authenticator, on top of the supplied builder.
 */
public final class RetrofitFactory2 implements Provider {
  public final ApiInterceptors module;

  public final Provider<m.x.b> authenticatorBuilderProvider;

  public final Provider<ApiConfig> clientInfoProvider;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<CoreServiceImpl> authenticatorProvider;

  public final Provider<Prefs> prefsProvider;

  public RetrofitFactory2(
      ApiInterceptors module,
      Provider<m.x.b> authenticatorBuilderProvider,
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
    m.x.b builder = authenticatorBuilderProvider.get();
    ApiConfig apiConfig = clientInfoProvider.get();
    CorePreferences corePreferences = corePreferencesProvider.get();
    CoreServiceImpl authenticator = authenticatorProvider.get();
    Prefs prefs = prefsProvider.get();
    if (module == null) {
      throw null;
    }
    // The interceptor is added to the supplied builder itself, so any other holder of that same
    // builder instance sees it too. The lambda captures prefs, corePreferences and authenticator
    // as resolved above.
    builder.a(chain -> module.addAuthorization(prefs, corePreferences, authenticator, chain));
    if (authenticator == null) {
      throw new NullPointerException("authenticator == null");
    }
    // the client's authenticator
    builder.r = authenticator;
    // Retrofit requires a base URL ending in "/". If getBaseUrl() does not meet that, baseUrl
    // throws IllegalArgumentException.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl()).client(new m.x(builder))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ProtoConverterFactory.createWithRegistry(h.g.g.r.b())).build();
    e.e0.t.Z(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
