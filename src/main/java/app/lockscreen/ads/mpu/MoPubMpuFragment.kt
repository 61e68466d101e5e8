/*
 * Shows a MoPub banner 250 high after first sending a header-bidding request through BidManager.
 * onCreateView builds the MoPubView and assembles a BidRequest from config. It loads the banner in
 * the bid callback, whether bidding succeeded or failed. The BannerAdListener callbacks then
 * report load, failure and clicks to the MpuFragment base. onStop and onDestroy tear down both the
 * bidder and the banner.
 */
package app.lockscreen.ads.mpu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ads.bidding.adapter.BidManager
import bidding.model.AdType
import bidding.model.BidNetwork
import bidding.model.BidRequest
import bidding.model.BidResponse
import bidding.model.BidStatus
import bidding.model.MoPubAd
import bidding.model.PriceMapping
import bidding.model.TimeOutInfo
import app.resources3.LockScreenManager
import app.lockscreen.R
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.lifeline.network.AppLogger

/**
 * MoPub MPU.
 */
class MoPubMpuFragment : MpuFragment(), MoPubView.BannerAdListener {

    @Inject
    lateinit var adNetworkBidderImpl: BidManager

    /**
     * Assigned only when the placement ID is non-empty and stays null otherwise; every use of it
     * is null-safe.
     */
    private var mopubView: MoPubView? = null

    override fun getItemId(): String = injector.config.mopubMpu.placementId

    /**
     * The impression is counted as soon as the banner loads, not from a separate impression
     * callback.
     */
    override fun onBannerLoaded(banner: MoPubView) {
        AppLogger.logDebugWithTag(MoPubMpuFragment::class.java.simpleName, "MoPub MPU has been loaded")
        showContentView(banner)
        logImpression()
        onContentLoaded()
    }

    /**
     * Each failure also records a Firebase event with the placement ID and error code, then asks
     * the base to fall back with true.
     */
    override fun onBannerFailed(view: MoPubView?, error: MoPubErrorCode?) {
        AppLogger.logErrorWithCause(this, "MoPub MPU load failed", IllegalStateException(
                "MoPub MPU load failed with error code ${error?.name}"))
        val bundle = bundleOf("placement_id" to itemId, "error_code" to error?.name, "error_message" to error?.toString())
        analyticsTracker.analytics.firebaseAnalytics.logEvent("mopub_mpu_load_error", bundle)
        handleContentLoadFailed(true)
    }

    override fun onBannerClicked(view: MoPubView?) {
        AppLogger.logDebugWithTag(MoPubMpuFragment::class.java.simpleName, "MoPub MPU has been clicked")
        onBrowserClick(null)
    }

    override fun onBannerExpanded(view: MoPubView?) {
        AppLogger.logDebugWithTag(MoPubMpuFragment::class.java.simpleName, "MoPub MPU has been expanded")
    }

    override fun onBannerCollapsed(view: MoPubView?) {
        AppLogger.logDebugWithTag(MoPubMpuFragment::class.java.simpleName, "MoPub MPU has been collapsed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Fills adNetworkBidderImpl, which is used below and in destroyBanner.
        LockScreenManager.getInstance().lockScreenComponent.inject(this)

        if (itemId.isEmpty()) {
            AppLogger.logErrorWithCause(this, "Empty Placement ID", IllegalArgumentException("Empty Placement ID for MoPub Mpu"))
            handleContentLoadFailed(true)
        } else {
            val mpuView = MoPubView(requireContext())
            mpuView.adUnitId = itemId
            mpuView.bannerAdListener = this
            mpuView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250)
            logRequest()
            val mopubAd = MoPubAd(resources.getString(R.string.bid_placement_mpu), AdType.MPU, mpuView)

            // Map the configured bid networks onto the bidder's networks
            val networks = ArrayList<BidNetwork>()
            // Maps by position in the config enum: ordinal 0 becomes NIMBUS, 1 becomes CRITEO, and
            // any other value is dropped. Missing config leaves the list empty.
            injector?.config?.mopubMpu?.bidNetworksList?.forEach {
                when (it.ordinal) {
                    0 -> networks.add(BidNetwork.NIMBUS)
                    1 -> networks.add(BidNetwork.CRITEO)
                }
            }
            // Null when the config or bidTimeout is absent. Otherwise a bidTimeout of 800, for
            // example, becomes 800 ms.
            val timeOutInfo = injector?.config?.mopubMpu?.bidTimeout?.let {
                TimeOutInfo(it.toLong(), TimeUnit.MILLISECONDS)
            }

            // Price buckets are read from the nimbusMpu section of the config, each as min, max
            // and step in cents.
            val priceMappings = ArrayList<PriceMapping>()
            injector?.config?.nimbusMpu?.priceMappingList?.forEach {
                priceMappings.add(PriceMapping(it.minCent, it.maxCent, it.stepCent))
                AppLogger.logDebugWithTag(MoPubMpuFragment::class.java.simpleName, "Price mapping - ${it.minCent} - ${it.maxCent} - ${it.stepCent}")
            }

            // An empty mapping list is sent as null rather than as an empty list.
            val bidRequest = BidRequest(mopubAd, networks, timeOutInfo, if (priceMappings.isNotEmpty()) priceMappings else null)
            // The bidder is cleaned up as soon as it answers. The status only chooses what is
            // logged, and loadAd runs after either branch.
            adNetworkBidderImpl.requestBids(bidRequest) { response ->
                // Can clean up the adNetworkBidderImpl instance since we don't need it here
                adNetworkBidderImpl.cleanup()
                when(response.bidStatus) {
                    BidStatus.SUCCESS -> {
                        response.bidResponseData?.apply {
                            AppLogger.logDebugWithTag(BidResponse::class.java.simpleName, "Bid response received and the winning bid is ${bidNetwork.name}")
                        }
                    }
                    BidStatus.ERROR -> {
                        response.bidErrorData?.apply {
                            AppLogger.logErrorWithCause(response, message, this)
                        }
                    }
                }
                mopubView?.loadAd()
            }
            mopubView = mpuView
        }
        return contentContainer
    }

    private fun destroyBanner() {
        adNetworkBidderImpl.cleanup()
        mopubView?.destroy()
    }

    /**
     * Destroying on stop means a stopped lockscreen keeps no live banner. onDestroy calls
     * destroyBanner again, and mopubView is not cleared in between.
     */
    override fun onStop() {
        super.onStop()
        destroyBanner()
    }

    override fun onDestroy() {
        destroyBanner()
        super.onDestroy()
    }
}
