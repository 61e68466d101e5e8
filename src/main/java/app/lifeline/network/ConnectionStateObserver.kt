/*
 * Reacts to each connectivity flag by logging it, reading the current network type, and recording
 * that type as a Crashlytics key and an analytics user property. On a true flag it also asks the
 * tracker's logger use case for the connected duration and stores the result as a second user
 * property. Every collaborator is reached through the NetworkStateTracker passed in.
 */
package app.lifeline.network

import app.lifeline.R
import app.device.NetworkUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer

class ConnectionStateObserver<T>(val tracker: NetworkStateTracker) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        AppLogger.logInfoForObject(tracker.context, "Connection State : $value")

        val networkType = NetworkUtils.getNetworkType(tracker.context)
        // A type of "none" is reported as NoInternet in every log, key and property below.
        val networkTypeName = if (networkType == "none") "NoInternet" else networkType

        AppLogger.logDebugWithTag(
            NetworkStateTracker::class.java.simpleName,
            "Connection type changed ${networkTypeName}"
        )

        // The two Crashlytics calls run only when this bool resource is true. The analytics value below is
        // set either way.
        if (tracker.context.resources.getBoolean(R.bool.firebase_crashlytics_collection_enabled)) {
            FirebaseCrashlytics.getInstance().setCustomKey("network_type", networkTypeName)
            FirebaseCrashlytics.getInstance().log("Network type changed -> $networkTypeName")
        }

        tracker.coreAnalytics.firebaseAnalytics.setUserProperty("network_type", networkTypeName)

        // Duration is measured only on connect, so a lost network leaves the stored connection
        // type and Wi-Fi start time unchanged.
        if (value) {
            val connectedHours = tracker.loggerUseCase.measureConnectionDuration(networkTypeName)
                .toString()
            tracker.coreAnalytics.firebaseAnalytics.setUserProperty("network_in_wifi", connectedHours)
        }
    }
}
