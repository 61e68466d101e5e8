/*
 * Holds what a Nimbus bid needs: the Android context and the NimbusAdManager used to load ads,
 * plus a logger. Through its BackoffEventTracker parent it also carries the analytics sink, the
 * backoffPolicy fallback pricing, and the lastSentTime stamp. NimbusBidSingle writes that stamp
 * and logBidTiming reads it, so requests made with the same bidder share it.
 */
package bidding.bidders;

import android.content.Context;

import javax.inject.Inject;

import nimbus.sdk.NimbusAdManager;

import bidding.model.analytics.AnalyticsEventListener;
import bidding.model.logging.LogListener;
import bidding.tracking.BackoffEventTracker;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class NimbusBidder extends BackoffEventTracker {

    public final Context context;

    public final NimbusAdManager nimbusAdManager;

    public final bidding.model.logging.LogListener logger;

    /* constructor injection */
    @Inject
    public NimbusBidder(
            @NotNull
            Context context,
            @NotNull
            NimbusAdManager nimbusAdManager,
            @NotNull AnalyticsEventListener analytics,
            @NotNull
            LogListener logger
    ) {
        super(analytics);
        this.context = context;
        this.nimbusAdManager = nimbusAdManager;
        this.logger = logger;
    }

    /**
     * Logs a nimbus_bid event holding the stamped start and the current time, so the bid's latency
     * is their difference.
     */
    public static final void logBidTiming(NimbusBidder bidder) {
        Bundle bundle = new Bundle();
        bundle.putLong("bid_start_time", bidder.lastSentTime);
        bundle.putLong("bid_response_time", System.currentTimeMillis());
        bidder.analytics.logEvent("nimbus_bid", bundle);
    }

    public static final String TAG;
    public static final NimbusBidder Companion = null;

    static {
        TAG = NimbusBidder.class.getSimpleName();
    }
}
