package app.lockscreen.ads.mpu

import io.reactivex.functions.Consumer

/**
 * We've timed out, so display the waterfall ad.
 */
class WaterfallTimeoutObserver(private val fragment: GamMpuFragment) : Consumer<Long> {
    /**
     * timedOut is set before the fallback is shown so any later GAM callback is ignored.
     */
    override fun accept(l: Long) {
        fragment.timedOut = true
        fragment.displayWaterfallFallback()
    }
}
