/*
 * Holds the injected Criteo SDK instance and logger, which each CriteoBidSingle and
 * CriteoBidListener reach through it. Its BaseEventTracker parent supplies the analytics sink and
 * the lastSentTime field that those classes share.
 */
package bidding.bidders;

import com.criteo.publisher.Criteo;

import bidding.model.analytics.AnalyticsEventListener;
import bidding.model.logging.LogListener;
import bidding.tracking.BaseEventTracker;

import javax.inject.Inject;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class CriteoBidder  extends BaseEventTracker {

    public final Criteo criteo;

    public final bidding.model.logging.LogListener logger;
    /* constructor injection */
    @Inject
    public CriteoBidder(
            @NotNull
            Criteo criteoInstance,
            @NotNull AnalyticsEventListener analytics,
            @NotNull
            LogListener logger) {
        super(analytics);
        this.criteo = criteoInstance;
        this.logger = logger;
    }

    static {
        TAG = CriteoBidder.class.getSimpleName();
    }

    /**
     * Sends a criteo_bid event whose two longs bracket the round trip, for example a start of 1000
     * and a response read at 1250 ms mean a 250 ms bid. The start is whatever subscribe last
     * stored on this bidder.
     */
    public static final void logBidTiming(CriteoBidder bidder) {
        Bundle bundle = new Bundle();
        bundle.putLong("bid_start_time", bidder.lastSentTime);
        bundle.putLong("bid_response_time", System.currentTimeMillis());
        bidder.analytics.logEvent("criteo_bid", bundle);
    }

    public static final String TAG;
    public static final CriteoBidder Companion = null;
}
