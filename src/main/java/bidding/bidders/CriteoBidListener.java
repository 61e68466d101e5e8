/*
 * Receives the Criteo SDK's answer to one bid request started by CriteoBidSingle and turns it into
 * the result of that request's RxJava Single. On each response it first records bid timing through
 * CriteoBidder.logBidTiming, which reads the start time that the single stamped on the shared
 * bidder. A non-null bid is attached to the request's MoPubView and then emitted as a
 * BidNetworkResponse tagged CRITEO. A null bid is only logged as an error.
 */
package bidding.bidders;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;

import bidding.model.BidNetwork;
import bidding.model.BidNetworkResponse;
import bidding.model.BidRequest;
import bidding.model.MoPubAd;

import io.reactivex.SingleEmitter;

public final class CriteoBidListener implements BidResponseListener {

    public final BidRequest bidRequest;
    public final CriteoBidSingle criteoBidSingle;
    public final SingleEmitter emitter;

    @Override
    public void onResponse(Bid bid) {
        MoPubAd moPubAd = bidRequest.moPubAd;
        CriteoBidder.logBidTiming(criteoBidSingle.bidder);
        // The bid is attached to the view before onSuccess, so whatever reacts to the emitted
        // response gets a view that already carries the bid.
        if (bid != null) {
            criteoBidSingle.bidder.criteo.enrichAdObjectWithBid(moPubAd.moPubView, bid);
            emitter.onSuccess(
                    new BidNetworkResponse(
                            criteoBidSingle.bidRequest.moPubAd, BidNetwork.CRITEO
                    )
            );

            criteoBidSingle.bidder.logger.logInfo(
                    CriteoBidder.TAG,
                    "Criteo responded for bid request " + moPubAd.placementId + " - " + moPubAd.targetAdType
            );
        } else criteoBidSingle.bidder.logger.logError(
                CriteoBidder.TAG,
                "Criteo responded with Null for bid request " + moPubAd.placementId + " - " + moPubAd.targetAdType,
                new IllegalArgumentException("Null Bid Value")
        );
    }

    public CriteoBidListener(BidRequest bidRequest, CriteoBidSingle criteoBidSingle, SingleEmitter emitter) {
        this.bidRequest = bidRequest;
        this.criteoBidSingle = criteoBidSingle;
        this.emitter = emitter;
    }
}
