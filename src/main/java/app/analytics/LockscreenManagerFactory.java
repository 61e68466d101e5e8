/*
 * Produces a LockscreenManager from device state, browser navigation and lockscreen preferences,
 * after resolving four providers in field order and null-checking the AppModule.
 */
package app.analytics;

import android.app.Application;

import javax.inject.Provider;

import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.DeviceState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockscreenManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> application;

  public final Provider<DeviceState> deviceState;

  public final Provider<BrowserNavigator> browserNavigator;

  public final Provider<LockscreenPrefs> lockscreenPrefs;

  public LockscreenManagerFactory(AppModule module, Provider<Application> application,
      Provider<DeviceState> deviceState, Provider<BrowserNavigator> browserNavigator,
      Provider<LockscreenPrefs> lockscreenPrefs) {
    this.module = module;
    this.application = application;
    this.deviceState = deviceState;
    this.browserNavigator = browserNavigator;
    this.lockscreenPrefs = lockscreenPrefs;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Application application = this.application.get();
    // Dependencies are fetched before the module check, so a provider failure surfaces ahead of
    // the NullPointerException that a null module would cause.
    DeviceState deviceState = this.deviceState.get();
    BrowserNavigator browserNavigator = this.browserNavigator.get();
    LockscreenPrefs lockscreenPrefs = this.lockscreenPrefs.get();
    if (module == null) {
      throw null;
    }
    // A fresh manager is created per call; this is the app.lockscreen type that
    // ApplicationComponent returns from getLockscreenHelper.
    LockscreenManager lockscreenManager = new LockscreenManager(deviceState, browserNavigator, lockscreenPrefs);
    dagger.internal.Preconditions.checkNotNull(lockscreenManager, "Cannot return null from a non-@Nullable @Provides method");
    return lockscreenManager;
  }
}
