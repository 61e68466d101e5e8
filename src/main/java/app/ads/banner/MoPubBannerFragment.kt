/*
 * Shows a MoPub banner in a lock-screen banner fragment, after first gathering bids through an
 * injected bid manager. onCreateView injects dependencies. If the placement id is empty it reports
 * a failure. Otherwise it builds a 50-high MoPubView and wraps it, with the placement name and
 * banner type, in a bid request listing the configured networks, timeout and price buckets, then
 * hands that request to the bid manager with a BidResponseHandler. MoPub listener callbacks then
 * drive the base class: a load shows the view and logs an impression, a failure is logged and
 * reported, and a click goes down the browser path. releaseAd runs from both onStop and onDestroy,
 * so cleanup can happen twice.
 */
package app.ads.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ads.bidding.adapter.BidManager
import bidding.model.AdType
import bidding.model.BidNetwork
import bidding.model.PriceMapping
import bidding.model.BidRequest
import bidding.model.MoPubAd
import bidding.model.TimeOutInfo
import app.resources3.LockScreenManager
import app.lockscreen.sdk.R
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.lifeline.network.AppLogger
import lanvora.sdk.protobuf.MoPubConf

class MoPubBannerFragment : BannerFragment(), MoPubView.BannerAdListener {
    /**
     * Filled by lockScreenComponent.inject(this) in onCreateView; reading it before that throws,
     * since it is lateinit.
     */
    @Inject
    lateinit var adNetworkBidderImpl: BidManager

    var mopubView: MoPubView? = null

    /**
     * The bidder is cleaned up even when no view was built, because injection happens before the
     * empty-placement check; mopubView stays null in that case and destroy is skipped.
     */
    private fun releaseAd() {
        adNetworkBidderImpl.cleanup()
        mopubView?.destroy()
    }

    override fun onBannerClicked(banner: MoPubView?) {
        AppLogger.logDebugWithTag(
            MoPubBannerFragment::class.java.simpleName,
            "MoPub Banner has been clicked"
        )
        // Hands the click to the base class's browser handling without a URL.
        onBrowserClick(null) }

    override fun onBannerCollapsed(banner: MoPubView?) {
        AppLogger.logDebugWithTag(
            MoPubBannerFragment::class.java.simpleName,
            "MoPub Banner has been collapsed"
        )
    }

    override fun onBannerExpanded(banner: MoPubView?) {
        AppLogger.logDebugWithTag(
            MoPubBannerFragment::class.java.simpleName,
            "MoPub Banner has been expanded"
        )
    }

    /**
     * errorCode may be null, in which case both analytics values are null.
     */
    override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
        AppLogger.logErrorWithCause(this, "MoPub Banner load failed", IllegalStateException("MoPub banner load failed with error code ${errorCode?.name}"))
        analyticsTracker.analytics.firebaseAnalytics.logEvent("mopub_banner_load_error", bundleOf(
                "placement_id" to itemId,
                "error_code" to errorCode?.name,
                "error_message" to errorCode?.toString()
        ))

        handleContentLoadFailed(true)
    }

    override fun onBannerLoaded(banner: MoPubView) {
        AppLogger.logDebugWithTag(
            MoPubBannerFragment::class.java.simpleName,
            "MoPub Banner has been loaded"
        )
        // The view is placed in the content container before the impression is counted and the
        // base class is told the content loaded.
        showContentView(banner)
        logImpression()
        onContentLoaded()
    }

    override
    fun getItemId(): String {
        // onCreateView's empty-placement check and the MoPubView ad unit both use this value.
        return injector.config.mopubBanner.placementId
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val lockScreenManager = LockScreenManager.getInstance()
        val lockScreenComponent = lockScreenManager.lockScreenComponent
        // Must run before the bidder or the injected config is used below.
        lockScreenComponent.inject(this)

        if (itemId.isEmpty()) {
            AppLogger.logErrorWithCause(this,"Empty Placement ID", IllegalArgumentException("Empty Placement ID for MoPub Banner"))

            handleContentLoadFailed(true)

        } else {
            mopubView = MoPubView(requireContext()).apply {
                adUnitId = itemId
                setBannerAdListener(this@MoPubBannerFragment)
                setAdSize(MoPubView.MoPubAdSize.HEIGHT_50)

                // The request is counted before bids are asked for, so a failed bid still shows up
                // as a request.
                logRequest()

                val appPlacement = this@MoPubBannerFragment.resources.getString(R.string.bid_placement_banner)
                val moPubAdFormat = AdType.BANNER
                val adParams: MoPubAd =
                    MoPubAd(
                        appPlacement,
                        moPubAdFormat,
                        this
                    )
                // Only NIMBUS and CRITEO are carried over; any other configured value is dropped,
                // so the list can end up empty.
                val bidNetworks = ArrayList<BidNetwork>()
                injector?.config?.mopubBanner?.bidNetworksList?.forEach {
                    when (it) {
                        MoPubConf.BidNetwork.NIMBUS -> bidNetworks.add(BidNetwork.NIMBUS)
                        MoPubConf.BidNetwork.CRITEO -> bidNetworks.add(BidNetwork.CRITEO)
                        else -> {}
                    }
                }
                // The configured timeout is read as milliseconds, e.g. 1500 becomes 1500 ms; with
                // no config the timeout is null.
                val networkTimeOut = injector?.config?.mopubBanner?.bidTimeout?.let {
                    TimeOutInfo(it.toLong(), TimeUnit.MILLISECONDS)
                }
                val priceMapping = ArrayList<PriceMapping>()
                // Price buckets are read from the Nimbus banner config, not the MoPub one.
                injector?.config?.nimbusBanner?.priceMappingList?.forEach { pm ->
                    priceMapping.add(PriceMapping(pm.minCent, pm.maxCent, pm.stepCent))
                    AppLogger.logDebugWithTag(
                        MoPubBannerFragment::class.java.simpleName,
                        "Price mapping - ${pm.minCent} - ${pm.maxCent} - ${pm.stepCent}"
                    )
                }
                // An empty price list is sent as null, so with no mappings configured the request
                // carries no price mapping at all.
                adNetworkBidderImpl.requestBids(
                    BidRequest(
                        adParams,
                        bidNetworks,
                        networkTimeOut,
                        priceMapping.ifEmpty { null }),
                    BidResponseHandler(this@MoPubBannerFragment)
                )
            }
        }
        // Returns the base class's container empty; the banner is only added in onBannerLoaded.
        return contentContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        releaseAd()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The banner is torn down whenever the fragment stops, and a new one is built only when
        // onCreateView runs again.
        releaseAd()
    }

}
