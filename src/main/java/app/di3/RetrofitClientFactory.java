/*
 * Turns an OkHttpClient.Builder and an ApiConfig into a Retrofit that uses ApiConfig.getBaseUrl as
 * its base URL, RxJava 2 call adapters for reactive return types, and a protobuf converter with an
 * empty extension registry. ServiceApiFactory, ApiServiceFactory2 and AnalyticsApiFactory each
 * call create on a Retrofit of this type.
 */
package app.di3;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import app.lifeline.network.ApiConfig;

public final class RetrofitClientFactory implements Provider {
  public final ApiInterceptors module;

  public final Provider<okhttp3.OkHttpClient.Builder> builderProvider;

  public final Provider<ApiConfig> clientInfoProvider;

  public RetrofitClientFactory(
      ApiInterceptors module,
      Provider<okhttp3.OkHttpClient.Builder> builderProvider,
      Provider<ApiConfig> clientInfoProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public Object get() {
    ApiInterceptors module = this.module;
    okhttp3.OkHttpClient.Builder builder = builderProvider.get();
    ApiConfig apiConfig = clientInfoProvider.get();
    if (module == null) {
      throw null;
    }
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl());
    if (builder == null) {
      throw null;
    }
    // build is called on the builder here, so interceptors added to that builder later do not
    // affect this client.
    Retrofit retrofit = retrofitBuilder.client(builder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ProtoConverterFactory.createWithRegistry(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())).build();
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
