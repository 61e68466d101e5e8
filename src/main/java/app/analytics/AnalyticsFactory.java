/*
 * Wraps the AnalyticsTracker from its provider in a new EventForwarder on every get(), after
 * checking that the AnalyticsHolder given at construction is not null.
 */
package app.analytics;

import javax.inject.Provider;

import app.lifeline.network.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class AnalyticsFactory implements Provider {
  public final AnalyticsHolder analyticsHolder;

  public final Provider<AnalyticsTracker> coreAnalytics;

  public AnalyticsFactory(AnalyticsHolder analyticsHolder,
      Provider<AnalyticsTracker> coreAnalytics) {
    this.analyticsHolder = analyticsHolder;
    this.coreAnalytics = coreAnalytics;
  }

  @Override
  public Object get() {
    AnalyticsHolder analyticsHolder = this.analyticsHolder;
    AnalyticsTracker coreAnalytics = this.coreAnalytics.get();
    if (analyticsHolder == null) {
      throw null;
    }
    // Fails fast with a Kotlin null-check error naming coreAnalytics if the provider yields null,
    // before EventForwarder is built.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
    EventForwarder eventForwarder = new EventForwarder(coreAnalytics);
    dagger.internal.Preconditions.checkNotNull(eventForwarder, "Cannot return null from a non-@Nullable @Provides method");
    return eventForwarder;
  }
}
