/*
 * Hands out the object returned by Criteo.getInstance() rather than constructing one, after
 * null-checking the AnalyticsHolder.
 */
package app.analytics;

import com.criteo.publisher.Criteo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class CriteoFactory implements Provider {
  public final AnalyticsHolder analyticsHolder;

  public CriteoFactory(AnalyticsHolder analyticsHolder) {
    this.analyticsHolder = analyticsHolder;
  }

  @Override
  public Object get() {
    if (analyticsHolder == null) {
      throw null;
    }
    Criteo instance = Criteo.getInstance();
    // A null instance fails here with a message quoting the call expression, before the
    // provides-method check below.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "Criteo.getInstance()");
    dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
