/*
 * Turns the provided Context into a new LoggerAdapter on each get(), with two guards: a
 * NullPointerException when the AnalyticsHolder is null, and a Kotlin parameter check when the
 * Context is null.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class ContextFactory implements Provider {
  public final AnalyticsHolder analyticsHolder;

  public final Provider<Context> context;

  public ContextFactory(AnalyticsHolder analyticsHolder, Provider<Context> context) {
    this.analyticsHolder = analyticsHolder;
    this.context = context;
  }

  @Override
  public Object get() {
    AnalyticsHolder analyticsHolder = this.analyticsHolder;
    Context context = this.context.get();
    if (analyticsHolder == null) {
      throw null;
    }
    // Rejects a null context with a message naming the context parameter, before LoggerAdapter
    // sees it.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // The returned object is a LoggerAdapter, not a Context; callers cast the raw Object
    // accordingly.
    LoggerAdapter logger = new LoggerAdapter(context);
    dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
