/*
 * Assembles a NetworkStateTracker from a Context, an AnalyticsTracker, a ConnectivityRepository
 * and a NetworkStateLoggerUseCase, pulling each from its provider on every get(). Other factories
 * here produce those input types: ConnectionHolderFactory makes the tracker type,
 * ConnectivityMonitorFactory wraps a ConnectivityManager into the repository type, and
 * SettingsFactory combines CorePreferences with RemoteConfigManager into the logger type.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.network.connectivity.ConnectivityRepository;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.NetworkStateLoggerUseCase;
import app.lifeline.network.NetworkStateTracker;

public final class ChurnFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsTracker> connectionProvider;

  public final Provider<ConnectivityRepository> networkMonitorProvider;

  public final Provider<NetworkStateLoggerUseCase> statusStoreProvider;

  public ChurnFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> connectionProvider,
      Provider<ConnectivityRepository> networkMonitorProvider,
      Provider<NetworkStateLoggerUseCase> statusStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.statusStoreProvider = statusStoreProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    AnalyticsTracker tracker = connectionProvider.get();
    ConnectivityRepository connectivityRepository = networkMonitorProvider.get();
    NetworkStateLoggerUseCase networkStateLogger = statusStoreProvider.get();
    // All four providers are resolved before this check, so a null module fails only after every
    // dependency has been obtained.
    if (module == null) {
      throw null;
    }
    NetworkStateTracker networkStateTracker =
        new NetworkStateTracker(context, tracker, connectivityRepository, networkStateLogger);
    dagger.internal.Preconditions.checkNotNull(networkStateTracker, "Cannot return null from a non-@Nullable @Provides method");
    return networkStateTracker;
  }
}
