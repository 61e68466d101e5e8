/*
 * Reports dismissed Firebase in-app messages. messageDismissed logs the tracking source and
 * forwards campaign-tagged messages to the lifeline use case with false and this tracker's session
 * id. It then logs campaign_msg_dismissed with params built by the field-injected factory.
 */
package app.di.factory.feature

import android.os.Bundle
import app.di.factory.AppMsgLifelineUseCase
import app.inappmessage.InAppEventParams
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.AppLogger
import app.res2.SdkCore
import app.inappmessage.trackingCampaignId
import app.inappmessage.trackingSource
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import java.util.UUID
import javax.inject.Inject

class InAppDismissTracker @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appMsgLifelineUseCase: AppMsgLifelineUseCase
) : FirebaseInAppMessagingDismissListener {

    /**
     * Generated once per tracker instance, so every dismissal handled by one instance reports the
     * same id and a new instance starts a new one.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    @Inject
    lateinit var inAppMsgEventParamsFactory: InAppEventParams

    init {
        // Populates inAppMsgEventParamsFactory at construction. messageDismissed() reads that lateinit field, so
        // this must run before any message arrives.
        SdkCore.getInstance().component.inject(this)
    }

    override fun messageDismissed(appMessage: InAppMessage) {
        AppLogger.logDebugWithTag(
            InAppDismissTracker::class.java.simpleName,
            "In App Message User Dismissed - ${appMessage.trackingSource()}"
        )

        // Only messages that carry a campaign id are reported to the lifeline use case
        if (!appMessage.trackingCampaignId().isNullOrBlank()) {
            appMsgLifelineUseCase.handleSubscription(appMessage, false, sessionId)
        }

        // Besides the screen entry, a type entry with the value close is added, which is the only
        // extra entry compared with the impression event.
        val params: Bundle = inAppMsgEventParamsFactory.createEventParams(
            appMessage,
            Pair("screen", appMessage.trackingSource()),
            Pair("type", "close")
        )

        analytics.firebaseAnalytics.logEvent("campaign_msg_dismissed", params)
    }
}
