/*
 * Looks up the platform ConnectivityManager through Context.getSystemService with
 * CONNECTIVITY_SERVICE and returns it, cast from the Object that the lookup yields.
 */
package app.di3;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    if (module == null) {
      throw null;
    }
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // If the lookup gives null, this check throws a NullPointerException with the given message
    // instead of returning null.
    dagger.internal.Preconditions.checkNotNull(connectivityManager, "Cannot return null from a non-@Nullable @Provides method");
    return connectivityManager;
  }
}
