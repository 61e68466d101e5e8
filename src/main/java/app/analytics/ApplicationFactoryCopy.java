/*
 * Behaves like ApplicationFactory: each get() hands back the Application stored in the
 * ApplicationModule, read fresh on every call.
 */
package app.analytics;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class ApplicationFactoryCopy implements Provider {
  public final ApplicationModule module;

  public ApplicationFactoryCopy(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Because application is a public mutable field, a later reassignment on the module changes
    // what this returns; a null value fails the check below with NullPointerException.
    Application application = module.application;
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
