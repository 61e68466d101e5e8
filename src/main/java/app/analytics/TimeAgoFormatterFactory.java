/*
 * Returns a new TimeAgoFormatter, built with no arguments, each time get() runs, after resolving
 * the Application provider and throwing NullPointerException for a null AppModule.
 */
package app.analytics;

import android.app.Application;

import javax.inject.Provider;

import app.lockscreen.TimeAgoFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class TimeAgoFormatterFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> application;

  public TimeAgoFormatterFactory(AppModule module, Provider<Application> application) {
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
    // Nothing is shared between calls; each caller gets its own formatter instance.
    TimeAgoFormatter timeAgoFormatter = new TimeAgoFormatter();
    dagger.internal.Preconditions.checkNotNull(timeAgoFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return timeAgoFormatter;
  }
}
