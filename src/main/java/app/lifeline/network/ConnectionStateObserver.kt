package app.lifeline.network

import app.lifeline.R
import app.device.NetworkUtils
import h.g.e.i.d_2
import j.c.g0.g_2

/**
 * Records each connectivity change. "none" becomes "NoInternet", which the duration check counts
 * as wifi because it is not in the cellular list.
 */
class ConnectionStateObserver<T>(val tracker: NetworkStateTracker) : g_2<Boolean> {
    override fun b(value: Boolean) {
        AppLogger.logInfoForObject(tracker.context, "Connection State : $value")

        val networkType = NetworkUtils.resolveNetworkType(tracker.context)
        val networkTypeName = if (networkType == "none") "NoInternet" else networkType

        AppLogger.logDebugWithTag(
            NetworkStateTracker::class.java.simpleName,
            "Connection type changed ${networkTypeName}"
        )

        // The two d_2 calls run only when this bool resource is true. The analytics value below is
        // set either way.
        if (tracker.context.resources.getBoolean(R.bool.firebase_crashlytics_collection_enabled)) {
            d_2.a().a.d("network_type", networkTypeName)
            d_2.a().b("Network type changed -> $networkTypeName")
        }

        tracker.coreAnalytics.analytics.a.zza("network_type", networkTypeName)

        // Only connections measure duration, so losing the network never updates the stored
        // previous connection type.
        if (value) {
            val connectedHours = tracker.loggerUseCase.measureConnectionDuration(networkTypeName)
                .toString()
            tracker.coreAnalytics.analytics.a.zza("network_in_wifi", connectedHours)
        }
    }
}
