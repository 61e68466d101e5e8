/*
 * Returns a new LoadingDialogManager on every get() and needs no input other than a non-null
 * AppModule; with a null module it throws a NullPointerException instead.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.LoadingDialogManager;

public final class DefaultConfigFactory implements Provider {
  public final AppModule module;

  public DefaultConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw null;
    }
    LoadingDialogManager dialogManager = new LoadingDialogManager();
    dagger.internal.Preconditions.checkNotNull(dialogManager, "Cannot return null from a non-@Nullable @Provides method");
    return dialogManager;
  }
}
