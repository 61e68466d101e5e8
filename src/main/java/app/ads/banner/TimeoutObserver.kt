package app.ads.banner

import j.c.g0.g_2

class TimeoutObserver<T>(private val owner: GamBannerFragment) : g_2<T> {

    /**
     * The owner is marked timed out before the fallback is shown, so late GAM callbacks are
     * ignored; a non-Long value throws ClassCastException.
     */
    override fun b(l: T): Unit = with(l as Long) {
        owner.timedOut = true
        owner.displayWaterfallFallback()
    }
}
