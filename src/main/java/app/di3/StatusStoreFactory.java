/*
 * Returns a new AppLogger on every get() and takes no input other than the AppModule, which must
 * be non-null or get() throws a NullPointerException.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.AppLogger;

public final class StatusStoreFactory implements Provider {
  public final AppModule module;

  public StatusStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw null;
    }
    AppLogger logger = new AppLogger();
    dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
