/*
 * Builds a new KeyguardChecker around the KeyguardManager from its provider on each get().
 * KeyguardManagerFactory obtains that manager type from Context.getSystemService, and CacheFactory
 * uses the checker type when it builds InAppEventParams.
 */
package app.di3;

import android.app.KeyguardManager;

import javax.inject.Provider;

import app.device.KeyguardChecker;

public final class KeyguardCheckerFactory implements Provider {
  public final AppModule module;

  public final Provider<KeyguardManager> keyguardManagerProvider;

  public KeyguardCheckerFactory(
      AppModule module, Provider<KeyguardManager> keyguardManagerProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    KeyguardManager keyguardManager = keyguardManagerProvider.get();
    // A null module throws only after the manager has been fetched.
    if (module == null) {
      throw null;
    }
    KeyguardChecker keyguardChecker = new KeyguardChecker(keyguardManager);
    dagger.internal.Preconditions.checkNotNull(keyguardChecker, "Cannot return null from a non-@Nullable @Provides method");
    return keyguardChecker;
  }
}
