/*
 * Combines CorePreferences and a RemoteConfigManager into a new NetworkStateLoggerUseCase on each
 * get(); ChurnFactory then passes this logger type as the last input to NetworkStateTracker.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.NetworkStateLoggerUseCase;
import app.lifeline.network.RemoteConfigManager;

import lanvora.sdk.modules.CorePreferences;

public final class SettingsFactory implements Provider {
  public final AppModule module;

  public final Provider<CorePreferences> corePreferencesProvider;

  public final Provider<RemoteConfigManager> settingsProvider;

  public SettingsFactory(
      AppModule module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<RemoteConfigManager> settingsProvider) {
    this.module = module;
    this.corePreferencesProvider = corePreferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    CorePreferences corePreferences = corePreferencesProvider.get();
    RemoteConfigManager remoteConfigManager = settingsProvider.get();
    // Both providers have already been called here, so a RemoteConfigManager is obtained even when
    // a null module then causes a NullPointerException.
    if (module == null) {
      throw null;
    }
    NetworkStateLoggerUseCase networkStateLogger =
        new NetworkStateLoggerUseCase(corePreferences, remoteConfigManager);
    dagger.internal.Preconditions.checkNotNull(networkStateLogger, "Cannot return null from a non-@Nullable @Provides method");
    return networkStateLogger;
  }
}
