/*
 * Wraps the ConnectivityManager from its provider in a new ConnectivityRepository on each get();
 * ConnectivityManagerFactory produces that manager type from Context.getSystemService.
 */
package app.di3;

import android.net.ConnectivityManager;

import javax.inject.Provider;

import app.network.connectivity.ConnectivityRepository;

public final class ConnectivityMonitorFactory implements Provider {
  public final AppModule module;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityMonitorFactory(
      AppModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    ConnectivityManager connectivityManager = connectivityManagerProvider.get();
    // The manager is fetched before the module null check, so its lookup still runs when the
    // factory then throws a NullPointerException.
    if (module == null) {
      throw null;
    }
    ConnectivityRepository repository = new ConnectivityRepository(connectivityManager);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
