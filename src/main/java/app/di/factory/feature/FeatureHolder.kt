/*
 * Turns Firebase In-App Messaging impressions into analytics events. The AnalyticsTracker arrives
 * through the constructor, while the params factory is field-injected from SdkCore's component in
 * init. On each impression, impressionDetected logs the message's tracking source, builds a Bundle
 * and sends campaign_msg_impression.
 */
package app.di.factory.feature

import android.os.Bundle
import app.inappmessage.InAppEventParams
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.AppLogger
import app.res2.SdkCore
import app.inappmessage.trackingCampaignId
import app.inappmessage.trackingSource
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import javax.inject.Inject

class FeatureHolder @Inject constructor(
    private val analytics: AnalyticsTracker
) : FirebaseInAppMessagingImpressionListener {

    @Inject
    lateinit var inAppMsgEventParamsFactory: InAppEventParams

    init {
        // Fills the lateinit params factory during construction. Without it, impressionDetected() throws
        // UninitializedPropertyAccessException.
        SdkCore.getInstance().component.inject(this)
    }

    override fun impressionDetected(appMessage: InAppMessage) {
        AppLogger.logDebugWithTag(
            FeatureHolder::class.java.simpleName,
            "In App Message User Impression Recorded  - ${appMessage.trackingSource()}"
        )

        // The factory gets the message plus a screen entry set to the message's tracking source.
        val params: Bundle = inAppMsgEventParamsFactory.createEventParams(
            appMessage,
            Pair("screen", appMessage.trackingSource())
        )

        analytics.firebaseAnalytics.logEvent("campaign_msg_impression", params)
    }
}
