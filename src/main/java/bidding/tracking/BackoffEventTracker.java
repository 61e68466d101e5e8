package bidding.tracking;

import bidding.model.analytics.AnalyticsEventListener;

import kotlin.jvm.internal.Intrinsics;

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
    public final h.a.i.b backoffPolicy(
    ) {
        // A new instance is built on each call. The two ranges meet at 500.
        return new h.a.i.b(
        new h.a.i.a(0, 500, 20),
        new h.a.i.a(500, 1000, 50)
        );
    }
}
