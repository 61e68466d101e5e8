/*
 * Reacts to a finished bid for a banner fragment: it logs the winning network or the error, and
 * the ad view loads whatever the outcome.
 */
package app.ads.banner

import bidding.model.BidResponse
import bidding.model.BidStatus
import app.lifeline.network.AppLogger

/**
 * Callback for a bid request: cleans up the bidder, logs the outcome
 * and then loads the MoPub ad.
 */
class BidResponseHandler(private val bidder: MoPubBannerFragment) : (BidResponse) -> Unit {

    override fun invoke(_bidResponse: BidResponse) {
        // with(bidder) makes adNetworkBidderImpl and mopubView resolve on the fragment passed to
        // the constructor.
        with(bidder) {
            adNetworkBidderImpl.cleanup()
            when (_bidResponse.bidStatus) {
                BidStatus.SUCCESS -> {
                    // A success whose response data is null logs nothing but still reaches the
                    // load below.
                    _bidResponse.bidResponseData?.let {
                        AppLogger.logDebugWithTag(BidResponse::class.java.simpleName, "Bid response received and the winning bid is ${it.bidNetwork.name}")
                    }
                }
                BidStatus.ERROR -> _bidResponse.bidErrorData?.apply {
                    AppLogger.logErrorWithCause(_bidResponse, message, this)
                }
            }
            // Runs after either status; a null ad view skips the load.
            mopubView?.loadAd()
        }
    }
}
