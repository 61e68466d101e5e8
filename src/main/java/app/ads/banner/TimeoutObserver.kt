/*
 * Consumes the single timer emission by marking its owner as timed out and then showing the
 * waterfall fallback.
 */
package app.ads.banner

import io.reactivex.functions.Consumer

class TimeoutObserver<T>(private val owner: GamBannerFragment) : Consumer<T> {

    override fun accept(l: T): Unit = with(l as Long) {
        owner.timedOut = true
        owner.displayWaterfallFallback()
    }
}
