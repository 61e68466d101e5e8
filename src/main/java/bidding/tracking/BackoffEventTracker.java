package bidding.tracking;

import bidding.model.analytics.AnalyticsEventListener;

import kotlin.jvm.internal.Intrinsics;

import nimbus.sdk.pricing.DefaultPricing;
import nimbus.sdk.pricing.PriceGranularity;

/**
 * Abstract base bound to an analytics listener.
 */
public abstract class BackoffEventTracker {

    public final AnalyticsEventListener analytics;
    /**
     * Starts at 0 and is not set in this class.
     */
    public long lastSentTime;

    /**
     * Creates a backoff event tracker.
     * @param analytics Analytics listener, must not be null.
     */
    public BackoffEventTracker(AnalyticsEventListener analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Builds two (min, max, step) ranges: 0 to 500 by 20 and 500 to 1000 by 50.
     */
    public final DefaultPricing backoffPolicy(
    ) {
        // A new instance is built on each call. The two ranges meet at 500.
        return new DefaultPricing(
        new PriceGranularity(0, 500, 20),
        new PriceGranularity(500, 1000, 50)
        );
    }
}
