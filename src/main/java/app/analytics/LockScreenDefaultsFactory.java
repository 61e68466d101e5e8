/*
 * Builds a LockScreenDefaultsController from three providers, remote config, lockscreen
 * preferences and the analytics tracker, resolving them in that order on every get() before
 * checking the AppModule. The controller is the type that ApplicationComponent exposes through
 * getLockScreenDefaults.
 */
package app.analytics;

import javax.inject.Provider;

import app.resources3.LockScreenDefaultsController;
import app.lockscreen.LockscreenPrefs;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.RemoteConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockScreenDefaultsFactory implements Provider {
  public final AppModule module;

  public final Provider<RemoteConfigManager> remoteConfigManager;

  public final Provider<LockscreenPrefs> lockscreenPrefs;

  public final Provider<AnalyticsTracker> analyticsTracker;

  public LockScreenDefaultsFactory(AppModule module,
      Provider<RemoteConfigManager> remoteConfigManager,
      Provider<LockscreenPrefs> lockscreenPrefs,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.module = module;
    this.remoteConfigManager = remoteConfigManager;
    this.lockscreenPrefs = lockscreenPrefs;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // Each call asks all three providers anew, so this factory itself keeps nothing shared between
    // controllers.
    RemoteConfigManager remoteConfigManager = this.remoteConfigManager.get();
    LockscreenPrefs lockscreenPrefs = this.lockscreenPrefs.get();
    AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
    if (module == null) {
      throw null;
    }
    // The three arguments have distinct types, so the compiler rejects a swapped order: remote
    // config, then preferences, then tracker.
    LockScreenDefaultsController controller = new LockScreenDefaultsController(remoteConfigManager, lockscreenPrefs, analyticsTracker);
    dagger.internal.Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
