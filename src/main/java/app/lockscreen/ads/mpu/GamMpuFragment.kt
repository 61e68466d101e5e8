/*
 * Shows a Google Ad Manager medium-rectangle ad and races its load against a timer, so that a
 * waterfall ad can take its place. onCreateView starts the GAM request. For ContentMeta2 content
 * it then passes the matching waterfall fallback to setWaterfallFallback, which starts the timer.
 * If the timer fires first, WaterfallTimeoutObserver sets timedOut and shows the fallback. If GAM
 * loads or fails first, the timer is disposed. Because adListener checks timedOut, a late GAM
 * result is only logged.
 */
package app.lockscreen.ads.mpu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.LockScreenManager
import app.lockscreen.core.click.ClickTarget
import app.lockscreen.ui.BaseLockscreenActivity.UnlockCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.content2.ContentMeta2
import app.content2.ContentMetaWaterfall
import app.lifeline.network.AppLogger
import app.lifeline.network.ConfigSelector

/**
 * Loads an MPU from Google Ad Manager, falling back to the waterfall fallback when GAM fails or times out.
 */
class GamMpuFragment : MpuFragment() {

    /**
     * Null until setWaterfallFallback gets a non-null value. While it is null no timer runs, and a
     * GAM failure goes to handleContentLoadFailed(true).
     */
    private var waterfallFallback: ContentMetaWaterfall? = null
    var timeoutSubscription: Disposable? = null
    /**
     * Set by WaterfallTimeoutObserver when the timer fires. After that, adListener ignores both
     * loads and failures, because the fallback has already been requested.
     */
    var timedOut = false
    /**
     * Left uninitialized when the placement ID is empty, which is why onDestroyView checks
     * isInitialized before destroying it.
     */
    private lateinit var gamMpu: AdManagerAdView

    @Inject
    lateinit var lockscreenConfigHolder: ConfigSelector

    override fun getItemId(): String = lockscreenConfigHolder.config.gamMpu.placementId

    /**
     * A null argument does nothing, so no timer is started and only GAM's own result decides the
     * outcome.
     */
    fun setWaterfallFallback(contentMetaWaterfall: ContentMetaWaterfall?) {
        if (contentMetaWaterfall != null) {
            AppLogger.logDebugWithTag(GamMpuFragment::class.java.simpleName,
                    "Setting waterfallFallback: ${contentMetaWaterfall}")
            waterfallFallback = contentMetaWaterfall

            // How long do we wait for MPU load?
            val timeout = lockscreenConfigHolder.config.gamMpu.timeoutMilliseconds
            // Example: with a 3000 ms timeout, a GAM load at 1200 ms disposes the timer in
            // onAdLoaded. A load at 3500 ms arrives after the timer set timedOut at 3000 ms, so it
            // is ignored. The timer result is delivered on the main thread.
            AppLogger.logDebugWithTag(GamMpuFragment::class.java.simpleName, "Starting timeout: ${timeout}ms")
            // If GAM fails or isn't loaded in time, use the waterfall fallback
            timeoutSubscription = Observable.timer(timeout, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WaterfallTimeoutObserver(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Injection must happen before itemId is read below, because getItemId reads the injected
        // lockscreenConfigHolder.
        LockScreenManager.getInstance().lockScreenComponent.inject(this)

        AppLogger.logDebugWithTag(GamMpuFragment::class.java.simpleName, "Generating MPU from GAM for $itemId")

        // Handled like a GAM failure with no fallback: the ad view is never created and no timer
        // starts.
        if (itemId.isEmpty()) {
            AppLogger.logErrorWithCause(this, "Empty Placement ID", IllegalArgumentException("Empty Placement ID for GAM MPU"))
            // No placement ID, simulating a GAM load fail
            handleContentLoadFailed(true)
        } else {
            gamMpu = AdManagerAdView(requireContext()).apply {
                adSize = AdSize.MEDIUM_RECTANGLE
                adUnitId = itemId
                adListener = this@GamMpuFragment.adListener
            }

            logRequest()
            gamMpu.loadAd(AdManagerAdRequest.Builder().build())
            // Only ContentMeta2 supplies a fallback. On Wi-Fi it comes from the Wi-Fi variant,
            // which may be null, in which case no timer starts. The timer starts after loadAd, so
            // its period counts from the request.
            with (contentMeta) {
                if (this is ContentMeta2) {
                    if (onWifi) {
                        setWaterfallFallback(contentMetaWifi?.contentMetaWaterfall)
                    } else {
                        setWaterfallFallback(this.contentMetaWaterfall)
                    }
                }
            }
        }

        // The GAM view is not placed in the container here; onAdLoaded does that through
        // showContentView.
        return contentContainer
    }

    override fun onDestroyView() {
        // Disposing the timer first stops it from showing a fallback after the view is gone.
        stopWaterfallTimeout()
        if (::gamMpu.isInitialized) {
            gamMpu.destroy()
        }
        super.onDestroyView()
    }

    private fun stopWaterfallTimeout() {
        AppLogger.logDebugWithTag(GamMpuFragment::class.java.simpleName, "stopWaterfallTimeout()")
        // Does nothing when no timer was started or it is already disposed, so both listener
        // callbacks and onDestroyView can call it.
        if (timeoutSubscription?.isDisposed == false) {
            timeoutSubscription?.dispose()
        }
    }

    /**
     * Load the waterfall fallback.
     */
    fun displayWaterfallFallback() {
        logAnalyticsEvent("display_waterfall_fallback_ad")
        AppLogger.logDebugWithTag(GamMpuFragment::class.java.simpleName, "displayWaterfallFallback()")
        // Nothing is shown without a fallback, without an activity, or once the activity is
        // stopped. A null activity makes the comparison null, which is not false. The analytics
        // event above is logged in every case.
        waterfallFallback?.let {
            with (lockscreenActivity) {
                if (this?.stopped == false) {
                    mpuContentMeta = it
                    AppLogger.logDebugWithTag(this::class.java.simpleName, "loadWaterfallFallbackMpu(): ${mpuContentMeta}")
                    instantiateMpu(it, it.contentType, false)
                }
            }
        }
    }

    /**
     * Forwards the click to the base fragment.
     */
    private fun forwardAdClick(unlockCallback: UnlockCallback? = null, isAdFeedback: Boolean = false, clickTarget: ClickTarget = ClickTarget.BROWSER) {
        onAdClicked(null, isAdFeedback, clickTarget)
    }

    /**
     * Logs the impression.
     */
    private fun onAdImpressionResponse() {
        logImpression()
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onCreateView builds
     * the ad view.
     */
    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            if (timedOut) {
                AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdFailedToLoad() - timeout expired")
                // GAM time out expired, don't show the MPU
                logAnalyticsEvent("lockscreen_content_failed_timeout")
            } else {
                AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdFailedToLoad() - timeout NOT expired")
                stopWaterfallTimeout()
                val message = "GAM MPU Load Failed - ${loadAdError.responseInfo} - ${loadAdError.code} "
                AppLogger.logErrorWithCause(this, message, IllegalStateException(message))
                // The Boolean tells handleContentLoadFailed whether to fall back further. It is
                // false in the other branch because the waterfall ad replaces GAM there.
                if (waterfallFallback == null) {
                    AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdFailedToLoad() - waterfallFallback == null")
                    // Don't have a waterfall fallback, so try the interstitial.
                    handleContentLoadFailed(true)
                } else {
                    AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdFailedToLoad() - waterfallFallback != null")
                    // The waterfall fallback is shown instead, so don't fall back to the interstitial
                    handleContentLoadFailed(false)
                    displayWaterfallFallback()
                }
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            onAdImpressionResponse()
            AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdImpression() callback made")
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Same timeout check as for failures: a late load is dropped and the GAM view is never
            // shown.
            if (timedOut) {
                AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdLoaded() - timeout expired")
                // GAM time out expired, don't show the MPU
                logAnalyticsEvent("lockscreen_content_load_ignored_timeout")
            } else {
                stopWaterfallTimeout()
                showContentView(gamMpu)
                AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdLoaded() - timeout NOT expired")
                // Successfully loaded
                onContentLoaded()
            }
        }

        // An opened ad is reported to the base fragment as a browser click.
        override fun onAdOpened() {
            super.onAdOpened()
            AppLogger.logDebugWithTag(this::class.java.simpleName, "onAdOpened()")
            forwardAdClick(clickTarget = ClickTarget.BROWSER)
        }
    }
}
