/*
 * Returns a new LockscreenStub, built with no arguments, on each get(); the Application provider
 * is resolved first, and a null AppModule then throws NullPointerException.
 */
package app.analytics;

import android.app.Application;

import javax.inject.Provider;

import app.lockscreen.LockscreenStub;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockscreenStubFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> application;

  public LockscreenStubFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Application application = this.application.get();
    if (module == null) {
      throw null;
    }
    // Each call creates a separate stub, so callers that need one shared instance must keep the
    // reference themselves.
    LockscreenStub lockscreenStub = new LockscreenStub();
    dagger.internal.Preconditions.checkNotNull(lockscreenStub, "Cannot return null from a non-@Nullable @Provides method");
    return lockscreenStub;
  }
}
