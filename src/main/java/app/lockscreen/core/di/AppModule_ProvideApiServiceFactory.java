/*
 * Builds a Retrofit implementation of ContentApi on each get(). It takes the OkHttpClient and the
 * DependencyHolder from their providers and reads the base URL from a string resource through the
 * holder's context. It also adds the RxJava 2 call adapter so interface methods can return RxJava
 * types. Retrofit rejects a base URL that is not a valid HTTP or HTTPS URL or whose path does not
 * end in a slash.
 */
package app.lockscreen.core.di;

import app.analytics.AppModule;

import javax.inject.Provider;

import app.lockscreen.core.R;
import app.lockscreen.core.api.ContentApi;
import app.network2.DependencyHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class AppModule_ProvideApiServiceFactory implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<DependencyHolder> storeProvider;

  public AppModule_ProvideApiServiceFactory(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<DependencyHolder> storeProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    DependencyHolder store = storeProvider.get();
    Retrofit.Builder builder = new Retrofit.Builder();
    String baseUrl = store.context.getResources().getString(R.string.flashtalking_pixel_url);
    ContentApi api = builder.baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client)
        .build().create(ContentApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
