/*
 * Shows a Google Ad Manager banner in the lock screen's content container and, when the content
 * metadata has a waterfall fallback, races the load against a configured timeout. onCreateView
 * injects dependencies, builds and loads the banner, then picks the wifi or regular waterfall and
 * starts an RxJava timer. The listener and TimeoutObserver share timedOut and timeoutDisposable. A
 * load or failure that arrives first stops the timer. A timer that fires first sets timedOut and
 * shows the fallback, so later banner callbacks only log analytics events. The fallback is
 * rendered by the lockscreen activity from the waterfall metadata.
 */
package app.ads.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.LockScreenManager
import app.lockscreen.core.click.ClickTarget
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.content2.ContentMeta2
import app.content2.ContentMetaWaterfall
import app.lifeline.network.AppLogger
import app.lifeline.network.ConfigSelector
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GamBannerFragment : BannerFragment() {

    /**
     * Config source for both the placement id and the timeout length; it is only usable after the
     * injection in onCreateView.
     */
    @Inject lateinit var lockscreenConfigHolder: ConfigSelector

    /**
     * Created in onCreateView; onDestroyView destroys it, so reading it before onCreateView
     * throws.
     */
    lateinit var gamBanner: AdManagerAdView

    /**
     * Set only by startWaterfallTimeout. While null, a load failure is reported with true and
     * displayWaterfallFallback does nothing.
     */
    private var waterfallFallback: ContentMetaWaterfall? = null

    /**
     * Subscription of the running timer, disposed by stopWaterfallTimeout.
     */
    private var timeoutDisposable: Disposable? = null

    /**
     * Set to true by TimeoutObserver when the timer fires and never reset here. Once true, load
     * success and failure are only logged.
     */
    var timedOut = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val resourceManager = LockScreenManager.getInstance()
        val rootComponent = resourceManager.lockScreenComponent
        // Must run before getItemId, which reads the injected config.
        rootComponent.inject(this@GamBannerFragment)

        val id = getItemId()
        AppLogger.logDebugWithTag(GamBannerFragment::class.java.simpleName, "Generating banner from GAM for $id")
        gamBanner = AdManagerAdView(requireContext()).apply {

            adSize = AdSize.BANNER
            adUnitId = id
            // The qualified this picks the fragment's listener property rather than the view's own
            // adListener.
            adListener = this@GamBannerFragment.adListener
            logRequest()

            val adRequest = AdManagerAdRequest.Builder()
                    .build()

            loadAd(adRequest)
        }

        // Only ContentMeta2 starts a timer. On wifi the waterfall comes from contentMetaWifi and
        // is null when that is null. Either null value reaches startWaterfallTimeout, which then
        // does nothing.
        val ei = contentMeta
        if (ei is ContentMeta2) {
            if (onWifi) {
                ei.contentMetaWifi?.contentMetaWaterfall
            } else {
                ei.contentMetaWaterfall
            }.let { startWaterfallTimeout(it) }
        }

        // The banner is not returned here; it enters the container only through showContentView
        // once it loads in time.
        return contentContainer
    }

    override fun getItemId(): String {
        return lockscreenConfigHolder.config.gamBanner.placementId
    }

    private val adListener = GamAdListener()

    private inner class GamAdListener : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            // The timer already showed the fallback, so a late banner is not displayed.
            if (timedOut) {
                AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdLoaded() - timeout expired")
                logAnalyticsEvent("lockscreen_content_load_ignored_timeout")
            } else {
                // The timer is stopped before showing the banner, so it cannot also trigger the
                // fallback afterwards.
                stopWaterfallTimeout()
                showContentView(gamBanner)
                AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdLoaded() - timeout NOT expired")
                onContentLoaded()
            }
        }

        override fun onAdOpened() {
            super.onAdOpened()
            AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdOpened()")
            // Opening the ad counts as a click whose target is the browser.
            onAdClicked(null, false, ClickTarget.BROWSER)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            if (timedOut) {
                AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdFailedToLoad() - timeout expired - ignore")
                logAnalyticsEvent("lockscreen_content_failed_timeout")
            } else {
                AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdFailedToLoad() - timeout NOT expired")
                stopWaterfallTimeout()
                // responseInfo is null-safe and appears as "null" when absent; the numeric error
                // code follows it.
                val message = "GAM Banner Load Failed - ${loadAdError.responseInfo?.toString()} - ${loadAdError.code} "
                AppLogger.logErrorWithCause(this, message, IllegalStateException(message))
                // Passes true when no fallback exists. Otherwise it passes false and immediately
                // shows the fallback.
                if (waterfallFallback == null) {
                    AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdFailedToLoad() - waterfallFallback == null")
                    handleContentLoadFailed(true)
                } else {
                    AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdFailedToLoad() - waterfallFallback != null")
                    handleContentLoadFailed(false)
                    displayWaterfallFallback()
                }
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            // Logs an impression on every impression callback.
            logImpression()
            AppLogger.logDebugWithTag(GamAdListener::class.java.simpleName, "onAdImpression() callback made")
        }
    }

    override fun onDestroyView() {
        // The timer is disposed before the banner is destroyed, so it cannot fire into a torn-down
        // view.
        stopWaterfallTimeout()
        gamBanner.destroy()
        super.onDestroyView()
    }


    /**
     * Public because TimeoutObserver calls it on timeout. It does nothing if there is no fallback,
     * no lockscreen activity, or the activity is stopped.
     */
    fun displayWaterfallFallback() {
        logAnalyticsEvent("display_waterfall_fallback_ad")
        AppLogger.logDebugWithTag(GamBannerFragment::class.java.simpleName, "displayWaterfallFallback()")
        waterfallFallback
                ?.let { fallback ->
                    getLockscreenActivity()
                        ?. run {
                            // Inside run, stopped, bannerContentMeta and instantiateBanner resolve
                            // on the activity, not on this fragment.
                            if (!stopped) {
                                bannerContentMeta = fallback
                                // javaClass here is the activity's class, so the log tag names the
                                // activity.
                                AppLogger.logDebugWithTag(javaClass.simpleName, "loadWaterfallFallbackBanner(): $bannerContentMeta")
                                instantiateBanner(fallback, fallback.contentType, false)
                            }
                        }
                }
    }

    private fun startWaterfallTimeout(waterfall: ContentMetaWaterfall?) {
        // takeIf with a null check behaves like a plain safe call. Inside run, this is the
        // waterfall, so the log prints it.
        waterfall.takeIf { it != null }
                ?.run {
                    AppLogger.logDebugWithTag(GamBannerFragment::class.java.simpleName, "Setting waterfallFallback: $this")
                    waterfallFallback = waterfall
                    // Read from config on each start. For example, 3000 makes the timer emit 0L
                    // once, three seconds after subscription.
                    val timeoutMilliseconds = lockscreenConfigHolder.config.gamBanner.timeoutMilliseconds
                    AppLogger.logDebugWithTag(GamBannerFragment::class.java.simpleName, "Starting timeout: ${timeoutMilliseconds}ms")
                    // The wait runs on the io scheduler and the emission is delivered on the main
                    // thread, so TimeoutObserver can touch views.
                    timeoutDisposable = io.reactivex.Observable
                            .timer(timeoutMilliseconds, TimeUnit.MILLISECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(TimeoutObserver(this@GamBannerFragment))
                }
    }

    /**
     * Can be called repeatedly: only a live subscription is disposed, and the field keeps its
     * value.
     */
    private fun stopWaterfallTimeout() {
        AppLogger.logDebugWithTag(GamBannerFragment::class.java.simpleName, "stopWaterfallTimeout()")
        // Null until a timer has been started, in which case nothing happens.
        timeoutDisposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
