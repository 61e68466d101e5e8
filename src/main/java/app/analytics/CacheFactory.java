/*
 * Builds a new NimbusAdManager with no arguments on every get(); the AnalyticsHolder is used only
 * for a null check, which throws NullPointerException first.
 */
package app.analytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class CacheFactory implements Provider {
  public final AnalyticsHolder analyticsHolder;

  public CacheFactory(AnalyticsHolder analyticsHolder) {
    this.analyticsHolder = analyticsHolder;
  }

  @Override
  public Object get() {
    if (analyticsHolder == null) {
      throw null;
    }
    // Nothing is kept between calls, so each call yields a separate manager instance.
    nimbus.sdk.NimbusAdManager cache = new nimbus.sdk.NimbusAdManager();
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
