/*
 * Creates a LockscreenSettingsBase around the LockscreenAnalytics its provider returns, one new
 * settings object per get(), after the AppModule null check.
 */
package app.analytics;

import javax.inject.Provider;

import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenSettingsBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockscreenSettingsFactory implements Provider {
  public final AppModule module;

  public final Provider<LockscreenAnalytics> lockscreenAnalytics;

  public LockscreenSettingsFactory(AppModule module,
      Provider<LockscreenAnalytics> lockscreenAnalytics) {
    this.module = module;
    this.lockscreenAnalytics = lockscreenAnalytics;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // The analytics object is requested on each call, so with an unscoped provider every settings
    // object also gets its own analytics instance and collaborators.
    LockscreenAnalytics lockscreenAnalytics = this.lockscreenAnalytics.get();
    if (module == null) {
      throw null;
    }
    LockscreenSettingsBase lockscreenSettings = new LockscreenSettingsBase(lockscreenAnalytics);
    dagger.internal.Preconditions.checkNotNull(lockscreenSettings, "Cannot return null from a non-@Nullable @Provides method");
    return lockscreenSettings;
  }
}
