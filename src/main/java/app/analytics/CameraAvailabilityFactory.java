/*
 * Creates a new CameraAvailability from the Context its provider returns, once per get(), after
 * the Context is resolved and the AppModule is null-checked.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

import app.lockscreen.CameraAvailability;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class CameraAvailabilityFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> context;

  public CameraAvailabilityFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = this.context.get();
    // The Context is fetched before this check, so a null module still triggers the context
    // provider before the NullPointerException.
    if (module == null) {
      throw null;
    }
    CameraAvailability cameraAvailability = new CameraAvailability(context);
    dagger.internal.Preconditions.checkNotNull(cameraAvailability, "Cannot return null from a non-@Nullable @Provides method");
    return cameraAvailability;
  }
}
