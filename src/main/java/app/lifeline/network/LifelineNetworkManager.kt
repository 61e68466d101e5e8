/*
 * Sends the lifeline subscription-state request over cellular data and reports the result to
 * analytics and to an RxJava SingleEmitter. WifiSwitchSubscriber switches wifi off, sets
 * wifiSwitched and then calls checkConnectionAndSend. On every outcome, resetWifi turns wifi back
 * on and logChurnSync records success or failure. inputData is shared state that must be filled
 * before sending.
 */
package app.lifeline.network

import android.content.Context
import androidx.core.os.bundleOf
import api.CoreNetworkService
import api.ResponseCallback
import app.device.KeyguardChecker
import app.device.NetworkUtils
import app.device.WifiController
import app.device.createLifelineLogRequest
import app.device.getCarrierName
import app.device.getIMEI
import app.device.getSimOperatorName
import app.device.getSubscriptionInfo
import io.reactivex.SingleEmitter
import lanvora.sdk.utils.Prefs
import java.util.Locale
import javax.inject.Inject

class LifelineNetworkManager @Inject constructor(val context: Context,
                                                 val coreAnalytics: AnalyticsTracker,
                                                 val network: CoreNetworkService,
                                                 val wifiSwitchManager: WifiController,
                                                 val lockscreenUtils: KeyguardChecker) {

    /**
     * Set by WifiSwitchSubscriber when it has switched wifi off; resetWifi only acts while this is
     * true.
     */
    var wifiSwitched = false
    /**
     * Keys read are id, screen and in_app_msg_id. A missing id or screen only yields a null
     * analytics param, but the request itself needs id and in_app_msg_id.
     */
    var inputData: Map<String, Any?> = emptyMap()

    // Turns wifi back on if it was switched off for the lifeline call.
    fun resetWifi() {
        if (wifiSwitched) {
            val wifiManager = wifiSwitchManager.wifiManager
            if (!wifiManager.isWifiEnabled) {
                wifiManager.setWifiEnabled(true)
                logDebugWithTag(wifiSwitchManager.tag, "Wifi is getting enabled")
            }
        }
    }

    fun logChurnSync(success: Boolean) {
        val eventParams = bundleOf(
                "connection_type" to NetworkUtils.getNetworkType(context)
                        .lowercase(Locale.getDefault()),
                "id" to inputData["id"],
                "source" to inputData["screen"],
                "device_locked" to lockscreenUtils.isDeviceLocked().toString(),
                "type" to if (success) {
                    "success"
                } else {
                    "fail"
                })
        coreAnalytics.firebaseAnalytics.logEvent("c_nonuse_churn_sync", eventParams)
    }

    fun checkConnectionAndSend(emitter: SingleEmitter<Boolean>) {
        context.logInfoForObject("Checking Network Connection")
        // The network type is compared as an exact string, so any other value, including wifi or
        // no connection, takes the failure branch.
        when (NetworkUtils.getNetworkType(context)) {
            "2G", "3G", "4G", "5G" -> {
                // The lifeline request is only sent over a cellular connection.
                val callback = NetworkCallbackListener(this, emitter)
                // The casts of in_app_msg_id and id throw if either is missing or not a String,
                // before any request is enqueued. Request code 26 is delivered to
                // NetworkCallbackListener, which completes the emitter.
                createLifelineLogRequest(true,
                        Prefs.getInstance().deviceID,
                        getIMEI(context),
                        getSimOperatorName(context),
                        getCarrierName(context),
                        getSubscriptionInfo(context),
                        "lifeline_campaign",
                        inputData["in_app_msg_id"] as String,
                        inputData["id"] as String)
                        .let { payload ->
                            network.api.logLifelineSubscriptionState(payload)
                        }?.enqueue(ResponseCallback(callback, 26))
            }

            else -> {
                // Wifi is restored and the failure logged before the error is emitted, the same
                // order NetworkCallbackListener uses.
                resetWifi()
                logChurnSync(false)
                emitter.onError(IllegalStateException("Not connected to cellular network. Aborted."))
            }
        }
    }
}
