/*
 * Shows a Nimbus inline banner through a NimbusAdManager. onCreateView injects dependencies and
 * remembers the parent container. onViewCreated, given a non-empty placement id, builds a banner
 * request and asks the manager to render into that container at the configured refresh rate, with
 * NimbusLoadCallbacks as the listener. The callbacks store the bid response and log its fields to
 * analytics, keep the rendered controller, and attach a listener that maps ad events to base-class
 * hooks: LOADED marks content loaded and sends a FlashTalking pixel, IMPRESSION logs an
 * impression, and CLICKED reports a browser click. Errors from either the load or the rendered ad
 * clear the container background and report failure. The controller is started on resume, and
 * stopped and destroyed on stop.
 */
package app.ads.banner

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.LockScreenManager
import app.lockscreen.sdk.R
import app.lockscreen.core.click.ClickTarget
import app.lockscreen.ads.FlashTalkingUseCase
import app.network2.FlashTalkingPixelParams
import nimbus.sdk.NimbusAdManager
import nimbus.sdk.NimbusException
import ad.render.AdController
import ad.render.AdEvent
import app.network.AdRequest
import app.network.BidResponse
import ads.sdk.openrtb.request.AdSize
import java.util.Arrays
import javax.inject.Inject
import app.lifeline.network.AppLogger

class NimbusBannerFragment : BannerFragment() {

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion. It does nothing when
         * the fragment has no context, and a missing colour resource is only logged.
         */
        private fun clearBackground(nimbusBannerFragment: NimbusBannerFragment) {
            try {
                nimbusBannerFragment.context?.let { context ->
                    nimbusBannerFragment.bannerContainer?.setBackgroundColor(context.getColor(R.color.transparent))
                }
            } catch (e: Resources.NotFoundException) {
                AppLogger.logErrorWithCause(
                    nimbusBannerFragment.hostFragment,
                    "Resource not found exception ${e.message}",
                    null
                )
            }
        }
    }

    /**
     * Lets the inner callback class and the companion pass the fragment itself to the logger.
     */
    private val hostFragment = this
    private val nimbusListener = NimbusLoadCallbacks()
    private val adLoader = NimbusAdManager()
    /**
     * Null until onAdRendered runs, so the lifecycle calls in onResume and onStop do nothing
     * before a render.
     */
    private var adController: AdController? = null
    /**
     * This is the parent ViewGroup handed to onCreateView, not this fragment's own view; the ad
     * renders into it, and its background is cleared on errors.
     */
    private var bannerContainer: ViewGroup? = null
    /**
     * Kept so the LOADED event can use the auction id for the FlashTalking pixel.
     */
    protected var adResponse: BidResponse? = null

    @Inject
    internal lateinit var flashTalkingUseCase: FlashTalkingUseCase

    override fun getItemId(): String {
        return injector.config.nimbusBanner.placementId
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val lockScreenManager = LockScreenManager.getInstance()
        val lockScreenComponent = lockScreenManager.lockScreenComponent

        lockScreenComponent.inject(this)
        // If the container is null, onViewCreated neither requests an ad nor reports a failure.
        bannerContainer = container
        return contentContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected inner class NimbusLoadCallbacks : NimbusAdManager.AdRenderListener {
        override fun onError(error: NimbusException?) {
            // error is nullable, so the logged message may contain "null" for its parts.
            AppLogger.logErrorWithCause(hostFragment, "Error loading Nimbus ad: ${error?.message}  -  ${error?.errorCode?.name}", error)

            clearBackground(this@NimbusBannerFragment)
            handleContentLoadFailed(true)
        }

        override fun onAdResponse(nimbusResponse: BidResponse) {
            // Stored before rendering finishes, so the later LOADED event can read the auction id.
            this@NimbusBannerFragment.adResponse = nimbusResponse
            val params = Bundle().apply {
                putString("auction_id", nimbusResponse.auction_id)
                putString("content_type", nimbusResponse.content_type)
                putString("network", nimbusResponse.network)
                putInt("height", nimbusResponse.height)
                putInt("width", nimbusResponse.width)
                putString("placement_id", nimbusResponse.placement_id)
                putString("type", nimbusResponse.type)
                // Arrays.toString gives "null" when there are no trackers.
                putString("impression_trackers", Arrays.toString(nimbusResponse.trackers?.impression_trackers))
                putString("markup", nimbusResponse.markup)
                putInt("bid_in_cents", nimbusResponse.bid_in_cents)
                putDouble("bid_raw", nimbusResponse.bid_raw)
            }
            analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_ad_response", Bundle().apply {
                putString("placement_id", nimbusResponse.placement_id)
                putString("type", nimbusResponse.type)
                // The full bid detail is nested under "bid", with only placement and type at the
                // top level.
                putBundle("bid", params)
            })
        }

        override fun onAdRendered(controller: AdController) {
            adController = controller

            // If listeners() returns null, no listener is attached and none of the events below
            // are seen.
            controller.listeners()?.add(object: AdController.Listener {
                override fun onError(error: NimbusException) {
                    analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_error_event", Bundle().apply {
                        putString("placement_id", itemId)
                        putString("error_type", error.errorCode.name)
                        putString("error_message", error.localizedMessage)
                    })
                    clearBackground(this@NimbusBannerFragment)
                    handleContentLoadFailed(true)
                }

                override fun onAdEvent(adEvent: AdEvent) {
                    analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_ad_event", Bundle().apply {
                        putString("placement_id", itemId)
                        putString("event_name", adEvent.name)
                    })
                    // Events are matched by name; any other event is only sent to analytics.
                    when (adEvent.name) {
                        "LOADED" -> {
                            onContentLoaded()

                            // Send Flash Talking for Nimbus Banners
                            val placementId = getItemId()
                            // Falls back to the content id when no bid response has been stored.
                            val impressionId = adResponse?.auction_id ?: getContentId()

                            flashTalkingUseCase.sendPixel(
                                FlashTalkingPixelParams(placementId, impressionId, "nimbus", "320x50"))
                        }
                        "IMPRESSION" -> {
                            logImpression()
                        }
                        "CLICKED" -> {
                            onAdClicked(null, true, ClickTarget.BROWSER)
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerContainer?.run {
            // this here is the container, so the logger is given the fragment explicitly.
            if (itemId.isEmpty()) {
                AppLogger.logErrorWithCause(this@NimbusBannerFragment,"Empty Placement ID", IllegalArgumentException("Empty Placement ID for Nimbus Banner"))

                handleContentLoadFailed(true)
            } else {
                AppLogger.logDebugWithTag(
                    NimbusBannerFragment::class.java.simpleName,
                    "Showing Nimbus banner ad - placement id: ${itemId}, refresh rate: ${injector.config.nimbusBanner.refreshRateSeconds}s")

                // Counted before rendering, so loads that fail still register as requests.
                logRequest()

                var request = AdRequest.createBannerRequest(itemId, AdSize.BANNER, 5)
                // The container is passed as the render target, with the refresh interval taken in
                // seconds from the Nimbus banner config.
                adLoader.renderInline(request,
                        injector.config.nimbusBanner.refreshRateSeconds,
                        this, nimbusListener)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes the controller from the last render, if there is one.
        adController?.start()
    }

    override fun onStop() {
        super.onStop()

        // The controller is stopped, then destroyed. This fragment renders again only when
        // onViewCreated runs again.
        adController?.stop()
        adController?.destroy()
    }
}
