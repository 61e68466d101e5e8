/*
 * Starts one Nimbus bid when its Single is subscribed. subscribe stamps the bidder's send time,
 * builds a Nimbus ad request for the target format, and settles the price granularity. It then
 * asks NimbusAdManager to load the request through a MoPubBidListener that wraps the request's
 * MoPubView, that pricing and a NimbusBidListener, which later completes the emitter. Each call to
 * subscribe issues a new load.
 */
package bidding.bidders;

import android.content.Context;

import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

import ads.sdk.openrtb.request.AdSize;
import app.mopub.MoPubBidListener;
import app.network.AdRequest;
import nimbus.sdk.NimbusAdManager;
import nimbus.sdk.pricing.DefaultPricing;
import nimbus.sdk.pricing.PriceGranularity;

import bidding.model.BidNetworkResponse;
import bidding.model.BidRequest;
import bidding.model.PriceMapping;
import bidding.tracking.BackoffEventTracker;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class NimbusBidSingle<T> implements SingleOnSubscribe<BidNetworkResponse> {

    public final NimbusBidder bidder;
    public final BidRequest bidRequest;

    @Override
    public void subscribe(@NotNull SingleEmitter<BidNetworkResponse> emitter) {
        // The time is stamped on the shared bidder before the request is built, so the timing
        // later logged by NimbusBidListener covers request construction and the ad load.
        // Overlapping requests on one bidder overwrite each other's start time.
        this.bidder.lastSentTime = System.currentTimeMillis();
        BidRequest bidRequest = this.bidRequest;
        this.bidder.logger.logInfo(NimbusBidder.TAG, "Bid Initiated for Nimbus - " + bidRequest.moPubAd.targetAdType);
        NimbusAdManager nimbusAdManager = this.bidder.nimbusAdManager;
        Context context = this.bidder.context;

        // Time to construct Nimbus ad request based on the format
        AdRequest adRequest;
        switch (bidRequest.moPubAd.targetAdType.ordinal()) {
            case 0:
            // Both banner formats share one request path and differ only in the size picked below.
            case 1: {
                bidding.model.MoPubAd moPubAd = bidRequest.moPubAd;
                // Banner size for the format: 0 is the 300x250 rectangle, 1 the 320x50 banner
                AdSize adSize;
                switch (moPubAd.targetAdType.ordinal()) {
                    case 0:
                        adSize = AdSize.MREC;
                        break;
                    case 1:
                        adSize = AdSize.BANNER;
                        break;
                    case 2:
                        adSize = AdSize.PORTRAIT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                adRequest = AdRequest.createBannerRequest(moPubAd.placementId, adSize, 0);
                break;
            }
            case 2:
                // Format 2 goes out as a video request keyed by the placement, not as a banner.
                adRequest = AdRequest.createVideoRequest(bidRequest.moPubAd.placementId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Time to get the bid and send it forward
        MoPubView moPubView = bidRequest.moPubAd.moPubView;
        // The bidder is typed as a BackoffEventTracker here because backoffPolicy, the fallback
        // pricing below, comes from that type.
        BackoffEventTracker tracker = this.bidder;
        // Price mapping from the request when it carries at least two entries, else the default one
        List<PriceMapping> priceMappings = bidRequest.priceMapping;
        DefaultPricing priceMapping;
        // Only the first two entries are read, in list order. A list of three tiers yields a
        // DefaultPricing built from entries 0 and 1, and the third is ignored. A null, empty or
        // one-entry list falls back to the backoff policy.
        if (priceMappings != null && priceMappings.size() >= 2) {
            PriceGranularity[] granularities = new PriceGranularity[2];
            PriceMapping first = priceMappings.get(0);
            granularities[0] = new PriceGranularity(first.minPrice, first.maxPrice, first.stepPrice);
            PriceMapping second = priceMappings.get(1);
            granularities[1] = new PriceGranularity(second.minPrice, second.maxPrice, second.stepPrice);
            priceMapping = new DefaultPricing(granularities);
        } else {
            priceMapping = tracker.backoffPolicy();
        }
        NimbusBidListener<MoPubAd> nimbusListener = new NimbusBidListener<>(bidRequest, this, emitter);
        nimbusAdManager.loadAdWithListener(context, adRequest, new MoPubBidListener<>(moPubView, priceMapping, nimbusListener));
    }

    /* constructor injection */
    public NimbusBidSingle(@NotNull NimbusBidder bidder, @NotNull BidRequest bidRequest) {
        this.bidder = bidder;
        this.bidRequest = bidRequest;
    }
}
