/*
 * Passes each analytics event from the bidding library's listener interface, unchanged, to the
 * tracker's Firebase Analytics instance.
 */
package app.analytics

import android.os.Bundle
import bidding.model.analytics.AnalyticsEventListener
import app.lifeline.network.AnalyticsTracker

class EventForwarder(private val analytics: AnalyticsTracker) :
        AnalyticsEventListener {
    override fun logEvent(eventName: String, params: Bundle) {
        analytics.firebaseAnalytics.logEvent(eventName, params)
    }
}
