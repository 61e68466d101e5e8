/*
 * Wraps the SharedPreferences from its provider in a new LockscreenPrefs on each get(), after
 * resolving the Application and preferences providers and null-checking the AppModule.
 */
package app.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.lockscreen.LockscreenPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class LockscreenPrefsFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> application;

  public final Provider<SharedPreferences> sharedPreferences;

  public LockscreenPrefsFactory(AppModule module, Provider<Application> application,
      Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.application = application;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Application application = this.application.get();
    SharedPreferences preferences = sharedPreferences.get();
    if (module == null) {
      throw null;
    }
    // Only the SharedPreferences object reaches LockscreenPrefs, so which preference store backs
    // it is decided entirely by the sharedPreferences provider.
    LockscreenPrefs lockscreenPrefs = new LockscreenPrefs(preferences);
    dagger.internal.Preconditions.checkNotNull(lockscreenPrefs, "Cannot return null from a non-@Nullable @Provides method");
    return lockscreenPrefs;
  }
}
