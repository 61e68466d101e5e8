/*
 * Completes one Nimbus bid's RxJava Single once the MoPub view has loaded. It records bid timing
 * on the NimbusBidder, logs the view's keywords and user data keywords together with the request's
 * placement and format, and emits a BidNetworkResponse tagged NIMBUS. NimbusBidSingle creates one
 * listener per request, and the listener reaches the bidder's logger through that single.
 */
package bidding.bidders;

import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

import app.mopub.MoPubBidListener;

import bidding.model.BidNetwork;
import bidding.model.BidNetworkResponse;
import bidding.model.BidRequest;

import io.reactivex.SingleEmitter;

public final class NimbusBidListener<T extends MoPubAd> implements MoPubBidListener.Callback<MoPubView> {

    public final BidRequest bidRequest;
    public final NimbusBidSingle nimbusBidSingle;
    public final SingleEmitter emitter;

    @Override
    public void onAdLoaded(MoPubView moPubAd) {
        NimbusBidder.logBidTiming(nimbusBidSingle.bidder);
        bidding.model.MoPubAd adMetadata = bidRequest.moPubAd;
        nimbusBidSingle.bidder.logger.logInfo(
                NimbusBidder.TAG,
                "Nimbus Responded for Bid - " + adMetadata.placementId + " - " + adMetadata.targetAdType + " - " + moPubAd.getKeywords() + " - " + moPubAd.getUserDataKeywords()
        );
        // The response carries the request's own ad metadata, not the loaded view that was passed
        // to this callback.
        emitter.onSuccess(
                new BidNetworkResponse(
                        adMetadata,
                        BidNetwork.NIMBUS
                )
        );
    }

    public NimbusBidListener(BidRequest bidRequest, NimbusBidSingle nimbusBidSingle, SingleEmitter emitter) {
        this.bidRequest = bidRequest;
        this.nimbusBidSingle = nimbusBidSingle;
        this.emitter = emitter;
    }
}
