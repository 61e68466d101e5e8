package app.di.factory

import android.content.Context
import api.ApiRepository
import api.ResponseCallback
import app.device.createLifelineLogRequest
import app.device.getCarrierName
import app.device.getIMEI
import app.device.getSimOperatorName
import app.device.getSubscriptionInfo
import app.inappmessage.LifelineLogCallback
import app.inappmessage.trackingCampaignId
import app.inappmessage.trackingId
import app.inappmessage.trackingSource
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.LifelineNetworkManager
import app.lifeline.network.WifiSwitchSubscriber
import app.lifeline.network.logDebugWithTag
import com.google.firebase.inappmessaging.model.InAppMessage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import lanvora.sdk.utils.Prefs

/**
 * What the in-app campaign messages do on the lifeline side: log the user's subscription state
 * for a click (subscribed) or a dismissal (not) to the server, and for the lifeline campaign run
 * the lifeline call over the cellular network.
 */
class AppMsgLifelineUseCase(
    val context: Context,
    val repository: ApiRepository,
    val lifelineNetworkManager: LifelineNetworkManager,
    val analytics: AnalyticsTracker
) {

    /**
     * Sends the subscription state to /v3/lifeline/log with request code 25; LifelineLogCallback
     * logs the outcome.
     */
    fun handleSubscription(appMessage: InAppMessage, subscribed: Boolean, sessionId: String) {
        logDebugWithTag(AppMsgLifelineUseCase::class.java.simpleName, "Lifeline subscription state $subscribed, session $sessionId")
        val request = createLifelineLogRequest(subscribed,
                Prefs.getInstance().deviceID,
                getIMEI(context),
                getSimOperatorName(context),
                getCarrierName(context),
                getSubscriptionInfo(context),
                appMessage.trackingSource() ?: "",
                appMessage.trackingId() ?: "",
                appMessage.trackingCampaignId() ?: "")
        repository.api.sendLifelineLog(request).enqueue(ResponseCallback(object : LifelineLogCallback() {}, 25))
    }

    /**
     * Hands the message to LifelineNetworkManager and runs its Wi-Fi switch and cellular send off
     * the main thread; the manager restores Wi-Fi and logs the outcome.
     */
    fun runLifelineCallToServer(appMessage: InAppMessage, sessionId: String) {
        logDebugWithTag(AppMsgLifelineUseCase::class.java.simpleName, "Lifeline call to server, session $sessionId")
        lifelineNetworkManager.inputData = mapOf(
                "in_app_msg_id" to (appMessage.trackingId() ?: ""),
                "id" to (appMessage.trackingCampaignId() ?: ""),
                "screen" to appMessage.trackingSource())
        Single.create(WifiSwitchSubscriber(lifelineNetworkManager))
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { error -> logDebugWithTag(AppMsgLifelineUseCase::class.java.simpleName, "Lifeline call failed: ${error.message}") })
    }
}
