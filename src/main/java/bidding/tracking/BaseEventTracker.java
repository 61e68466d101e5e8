package bidding.tracking;

import bidding.model.analytics.AnalyticsEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base bound to an analytics listener.
 */
public abstract class BaseEventTracker {

    public final AnalyticsEventListener analytics;
    /**
     * Starts at 0 and is not set in this class. The code that sends events owns it.
     */
    public long lastSentTime;

    /**
     * Creates a tracker instance bound to an analytics listener.
     * @param analytics Analytics listener, must not be null.
     */
    public BaseEventTracker(AnalyticsEventListener analytics) {
        // Rejects a null listener before the field is assigned.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
