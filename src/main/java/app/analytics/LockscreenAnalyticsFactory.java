/*
 * Assembles a LockscreenAnalytics from five collaborators: the Application, lockscreen
 * preferences, the analytics tracker, camera availability and a navigation helper. All five
 * providers are resolved in constructor order before the AppModule null check. A provider that
 * builds a deeper graph, such as NavigationHelperFactory with its Context, UrlParser and
 * KeyguardChecker, does all that work even if the check then throws.
 */
package app.analytics;

import android.app.Application;

import javax.inject.Provider;

import app.lockscreen.CameraAvailability;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenPrefs;
import app.news.feed.ui.navigation.NavigationHelper;
import app.lifeline.network.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockscreenAnalyticsFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> application;

  public final Provider<LockscreenPrefs> lockscreenPrefs;

  public final Provider<AnalyticsTracker> analyticsTracker;

  public final Provider<CameraAvailability> cameraAvailability;

  public final Provider<NavigationHelper> navigationHelper;

  public LockscreenAnalyticsFactory(AppModule module,
      Provider<Application> application,
      Provider<LockscreenPrefs> lockscreenPrefs,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<CameraAvailability> cameraAvailability,
      Provider<NavigationHelper> navigationHelper) {
    this.module = module;
    this.application = application;
    this.lockscreenPrefs = lockscreenPrefs;
    this.analyticsTracker = analyticsTracker;
    this.cameraAvailability = cameraAvailability;
    this.navigationHelper = navigationHelper;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // Provider order here matches the constructor's parameter order; reordering these lines
    // changes only when each dependency is created, not what is passed.
    Application application = this.application.get();
    LockscreenPrefs lockscreenPrefs = this.lockscreenPrefs.get();
    AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
    CameraAvailability cameraAvailability = this.cameraAvailability.get();
    NavigationHelper navigationHelper = this.navigationHelper.get();
    if (module == null) {
      throw null;
    }
    // A new LockscreenAnalytics is created per call; LockscreenSettingsFactory takes a
    // Provider<LockscreenAnalytics>, so whether settings objects share analytics depends on the
    // provider it is given.
    LockscreenAnalytics lockscreenAnalytics = new LockscreenAnalytics(application, lockscreenPrefs, analyticsTracker, cameraAvailability, navigationHelper);
    dagger.internal.Preconditions.checkNotNull(lockscreenAnalytics, "Cannot return null from a non-@Nullable @Provides method");
    return lockscreenAnalytics;
  }
}
