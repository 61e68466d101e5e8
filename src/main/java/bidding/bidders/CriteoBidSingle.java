/*
 * Starts one Criteo bid when its Single is subscribed. subscribe stamps the bidder's send time,
 * picks an ad unit for the request's target format, and hands the load to the Criteo SDK. The SDK
 * answers through a CriteoBidListener, which completes the emitter. Each call to subscribe issues
 * a fresh loadBid, so a Single built from this source bids again for every subscriber.
 */
package bidding.bidders;

import com.criteo.publisher.Criteo;
import com.criteo.publisher.model.AdSize;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.InterstitialAdUnit;

import bidding.model.BidNetworkResponse;
import bidding.model.BidRequest;
import bidding.model.MoPubAd;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class CriteoBidSingle<T> implements SingleOnSubscribe<BidNetworkResponse> {

    public final CriteoBidder bidder;
    public final BidRequest bidRequest;

    @Override
    public void subscribe(@NotNull SingleEmitter<BidNetworkResponse> _emitter) {
        BidRequest bidRequest = this.bidRequest;
        bidder.logger.logInfo(CriteoBidder.TAG, "Bid Initiated for Criteo - " + bidRequest.moPubAd.targetAdType);

        // The start time lives on the CriteoBidder, not on this request, so when several requests
        // through one bidder overlap, logBidTiming reports whichever request was stamped last.
        bidder.lastSentTime = System.currentTimeMillis();
        Criteo criteo = bidder.criteo;
        MoPubAd moPubAd = bidRequest.moPubAd;
        // Ad format ordinals: 0 is the 300x250 rectangle, 1 the 320x50 banner, 2 the interstitial
        AdUnit adUnit;
        switch (moPubAd.targetAdType.ordinal()) {
            case 0:
                adUnit = new BannerAdUnit(moPubAd.placementId, new AdSize(300, 250));
                break;
            case 1:
                adUnit = new BannerAdUnit(moPubAd.placementId, new AdSize(320, 50));
                break;
            case 2:
                adUnit = new InterstitialAdUnit(moPubAd.placementId);
                break;
            default:
                // Any other ordinal throws here before loadBid runs, so no bid is requested for
                // it.
                throw new NoWhenBranchMatchedException();
        }
        criteo.loadBid(adUnit, new CriteoBidListener(bidRequest, this, _emitter));
    }

    /* constructor injection */
    public CriteoBidSingle(@NotNull CriteoBidder bidder, @NotNull BidRequest bidRequest) {
        this.bidder = bidder;
        this.bidRequest = bidRequest;
    }
}
