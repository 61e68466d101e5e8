/*
 * Shows a Nimbus MREC ad in the MPU slot. onCreateView injects dependencies and keeps the parent
 * container. onViewCreated checks the placement ID, then asks NimbusAdManager to render into that
 * container at the configured refresh rate. NimbusAdListener receives the bid response, the
 * rendered AdController and load errors, and records each of them to Firebase Analytics. It stores
 * the controller for onResume and onStop, and maps LOADED, CLICKED and IMPRESSION onto the base
 * fragment's hooks. Both error paths clear the container background and report a failed load, and
 * LOADED also sends a FlashTalking pixel.
 */
package app.lockscreen.ads.mpu

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifeline.network.AppLogger
import app.resources3.LockScreenManager
import app.lockscreen.core.R
import app.lockscreen.core.click.ClickTarget
import app.network2.FlashTalkingPixelParams
import app.lockscreen.ads.FlashTalkingUseCase
import nimbus.sdk.NimbusAdManager
import nimbus.sdk.NimbusException
import ad.render.AdController
import ad.render.AdEvent
import app.network.AdRequest
import app.network.BidResponse
import ads.sdk.openrtb.request.AdSize
import javax.inject.Inject

class NimbusMpuFragment : MpuFragment() {

    /**
     * Lets the inner listener and anonymous objects refer to the fragment without a qualified
     * this.
     */
    private val self = this
    private val adListener = NimbusAdListener()
    /**
     * Set only in onAdRendered; while null, the lifecycle calls below do nothing.
     */
    private var adController: AdController? = null
    /**
     * The parent ViewGroup from onCreateView, not the returned contentContainer; the ad is
     * rendered here, and while it is null no ad is requested.
     */
    private var adContainer: ViewGroup? = null
    /**
     * Last bid response; its auction_id becomes the pixel transaction ID on LOADED.
     */
    private var nimbusResponse: BidResponse? = null

    @Inject
    lateinit var flashTalkingUseCase: FlashTalkingUseCase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fills flashTalkingUseCase, which the LOADED handler needs.
        LockScreenManager.getInstance().lockScreenComponent.inject(this)
        adContainer = container
        return contentContainer
    }

    /**
     * Read from config on every call; an empty value stops onViewCreated before any request.
     */
    override fun getItemId(): String {
        return injector.config.getNimbusMpu().getPlacementId()
    }

    private val adLoader = NimbusAdManager()

    override fun onResume() {
        super.onResume()
        adController?.start()
    }

    override fun onStop() {
        super.onStop()
        adController?.stop()
        adController?.destroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adContainer != null) {
            // An empty placement is logged as an error and treated as a failed load, with no ad
            // request.
            if (getItemId().isEmpty()) {
                AppLogger.logErrorWithCause(
                    this, "Empty Placement ID", IllegalArgumentException("Empty Placement ID for Nimbus MPU")
                )
                handleContentLoadFailed(true)
                return
            }

            AppLogger.logDebugWithTag(
                NimbusMpuFragment::class.java.simpleName,
                "Showing Nimbus MPU ad - placement id: ${getItemId()}, refresh rate: ${injector.config.getNimbusMpu().getRefreshRateSeconds()}s"
            )

            logRequest()

            // MREC matches the 300x250 adSize later sent with the pixel.
            val adRequest = AdRequest.createBannerRequest(
                getItemId(), AdSize.MREC,
                7
            )

            // Results come back through adListener: onAdResponse, then onAdRendered or onError.
            adLoader.renderInline(adRequest, injector.config.getNimbusMpu().getRefreshRateSeconds() 	,adContainer,adListener)

        }
    }

    /**
     * Used on both error paths; a missing color resource is logged instead of thrown.
     */
    private fun setTransparentBackground() {
        try {
            context?.let { context ->
                adContainer?.setBackgroundColor(context.getColor(R.color.transparent))
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.logErrorWithCause(self, "Resource not found exception ${e.message}", null)
        }
    }

    private inner class NimbusAdListener : NimbusAdManager.AdRenderListener {
        override fun onAdResponse(response: BidResponse) {
            this@NimbusMpuFragment.nimbusResponse = response

            // Log ad response with relevant params
            val bidBundle = Bundle()
            // Flattened bid fields for analytics; contentToString gives the text null when
            // trackers or its array is missing.
            bidBundle.putString("auction_id", response.auction_id)
            bidBundle.putString("content_type", response.content_type)
            bidBundle.putString("network", response.network)
            bidBundle.putInt("height", response.height)
            bidBundle.putInt("width", response.width)
            bidBundle.putString("placement_id", response.placement_id)
            bidBundle.putString("type", response.type)
            bidBundle.putString("impression_trackers", response.trackers?.impression_trackers.contentToString())
            bidBundle.putString("markup", response.markup)
            bidBundle.putInt("bid_in_cents", response.bid_in_cents)
            bidBundle.putDouble("bid_raw", response.bid_raw)

            // Main response 
            val adResponseBundle = Bundle()
            adResponseBundle.putString("placement_id", response.placement_id)
            adResponseBundle.putString("type", response.type)
            // The bid details nest under the main event as the bundle named bid.
            adResponseBundle.putBundle("bid", bidBundle)

            analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_ad_response", adResponseBundle)
        }

        override fun onAdRendered(controller: AdController) {
            // The controller drives the rendered ad's lifecycle in onResume/onStop
            adController = controller
            // Every controller event is logged as nimbus_ad_event before it is mapped.
            controller?.listeners()?.add(object : AdController.Listener {
                override fun onAdEvent(event: AdEvent) {
                    // Log ad event
                    val eventBundle = Bundle()
                    eventBundle.putString("placement_id", getItemId())
                    eventBundle.putString("event_name", event.name)
                    analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_ad_event", eventBundle)

                    // Only LOADED, CLICKED and IMPRESSION reach the base fragment; any other name
                    // is only logged.
                    when (event.name) {
                        "LOADED" ->{
                            onContentLoaded()
                            // When no bid response was stored, the transaction ID falls back to
                            // the base fragment's contentId.
                            flashTalkingUseCase.sendPixel(
                                FlashTalkingPixelParams(
                                    placementName = getItemId(),
                                    transactionId = nimbusResponse?.auction_id ?: contentId,
                                    adProvider = "nimbus",
                                    adSize = "300x250"
                                )
                            )
                        }
                        "CLICKED" -> onAdClicked(null, true, ClickTarget.BROWSER)
                        "IMPRESSION" -> logImpression()
                    }
                }

                // Errors after rendering end the same way as render errors: transparent
                // background, then a failed load.
                override fun onError(errorCode: NimbusException) {
                    // Log error event
                    val errorBundle = Bundle()
                    errorBundle.putString("placement_id", getItemId())
                    errorBundle.putString("error_type", errorCode.errorCode.name)
                    errorBundle.putString("error_message", errorCode.localizedMessage)
                    analyticsTracker.analytics.firebaseAnalytics.logEvent("nimbus_error_event", errorBundle)
                    self.setTransparentBackground()
                    handleContentLoadFailed(true)
                }
            })
        }

        /**
         * Errors before any controller exists; with a null exception, the message and code both
         * read null in the log.
         */
        override fun onError(exception: NimbusException?) {
            AppLogger.logErrorWithCause(
                self,
                "Error loading Nimbus ad: ${exception?.message}  -  ${exception?.errorCode?.name}",
                exception
            )
            self.setTransparentBackground()
            handleContentLoadFailed(true)
        }
    }


}
