/*
 * Builds a NavigationHelper from a Context, a UrlParser and a KeyguardChecker, resolving the three
 * providers in that order on each get() and then null-checking the AppModule.
 * LockscreenAnalyticsFactory asks for this type through its Provider<NavigationHelper>.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

import app.news.feed.ui.navigation.NavigationHelper;
import app.device.KeyguardChecker;
import app.device.UrlParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class NavigationHelperFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> context;

  public final Provider<UrlParser> urlParser;

  public final Provider<KeyguardChecker> keyguardChecker;

  public NavigationHelperFactory(AppModule module, Provider<Context> context,
      Provider<UrlParser> urlParser, Provider<KeyguardChecker> keyguardChecker) {
    this.module = module;
    this.context = context;
    this.urlParser = urlParser;
    this.keyguardChecker = keyguardChecker;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // All providers run before the module check, so a null module still costs three provider calls
    // before the NullPointerException.
    Context context = this.context.get();
    UrlParser urlParser = this.urlParser.get();
    KeyguardChecker keyguardChecker = this.keyguardChecker.get();
    if (module == null) {
      throw null;
    }
    // Argument order follows the NavigationHelper constructor: context, then URL parser, then
    // keyguard checker.
    NavigationHelper navigationHelper = new NavigationHelper(context, urlParser, keyguardChecker);
    dagger.internal.Preconditions.checkNotNull(navigationHelper, "Cannot return null from a non-@Nullable @Provides method");
    return navigationHelper;
  }
}
