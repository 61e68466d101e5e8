/*
 * Tracks how long the device has stayed on Wi-Fi, keeping two preference keys as state across
 * calls: the last connection class and the time Wi-Fi was entered. Each call classifies the
 * network name, updates those keys, and returns the elapsed Wi-Fi time in a unit chosen by remote
 * config.
 */
package app.lifeline.network

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lanvora.sdk.modules.CorePreferences

class NetworkStateLoggerUseCase @Inject constructor(
    val corePreferences: CorePreferences,
    val remoteConfig: RemoteConfigManager
) {
    fun measureConnectionDuration(networkType: String): Long {
        // Only these five names count as cellular; any other name counts as Wi-Fi.
        val currentConnectionType =
            if (networkType == "2G" ||
                networkType == "3G" ||
                networkType == "4G" ||
                networkType == "5G" ||
                networkType == "Unknown"
            ) "is_cellular" else "is_wifi"
        var connectionInterval: Long = 0L
        var prevConnectionType =
            corePreferences.get("previous_connection_type", "")
        // On the first call on Wi-Fi the start time is stored now, so the Wi-Fi branch below
        // yields an interval near zero.
        if (prevConnectionType.isEmpty()) {
            if (currentConnectionType == "is_wifi") {
                corePreferences.put(
                    "last_connected_in_wifi",
                    System.currentTimeMillis()
                )
            }
            // Without a stored previous type, the current one counts as previous
            prevConnectionType = currentConnectionType
        }
        if (currentConnectionType == "is_wifi" && prevConnectionType == "is_cellular") {
            corePreferences.put("last_connected_in_wifi", System.currentTimeMillis())
        }
        // Only Wi-Fi following Wi-Fi gives a non-zero interval; cellular always returns 0, and the
        // start time is not reset here, so repeated calls measure from the first Wi-Fi entry.
        if (currentConnectionType == "is_wifi" && prevConnectionType == "is_wifi") {
            val currentConnectedTime = System.currentTimeMillis()
            val lastConnectedTimeInWifi = corePreferences.get(
                "last_connected_in_wifi",
                System.currentTimeMillis()
            )
            connectionInterval =
                currentConnectedTime - lastConnectedTimeInWifi
        }
        corePreferences.put("previous_connection_type", currentConnectionType)
        // Example: 3,600,000 ms gives 60 for "minutes" but 0 for "days", which is also the result
        // for any other unit.
        return when (remoteConfig.getString("wifi_connected_duration_unit")) {
            "seconds" -> return TimeUnit.MILLISECONDS.toSeconds(connectionInterval)
            "minutes" -> return TimeUnit.MILLISECONDS.toMinutes(connectionInterval)
            "days" -> return TimeUnit.MILLISECONDS.toDays(connectionInterval)
            else -> TimeUnit.MILLISECONDS.toDays(connectionInterval)
        }
    }
}
