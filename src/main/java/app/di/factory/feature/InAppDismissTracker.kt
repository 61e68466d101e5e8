package app.di.factory.feature

import android.os.Bundle
import app.di.factory.AppMsgLifelineUseCase
import app.inappmessage.InAppEventParams
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.AppLogger
import app.res2.CoreContext
import common.util.tracking.TrackingHelper
import h.g.e.n.k0.i_2
import h.g.e.n.s
import java.util.UUID
import javax.inject.Inject

class InAppDismissTracker @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appMsgLifelineUseCase: AppMsgLifelineUseCase
) : s {

    /**
     * Created once per tracker instance, so every dismissal this instance reports to the lifeline
     * use case shares the same id.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    @Inject
    lateinit var inAppMsgEventParamsFactory: InAppEventParams

    init {
        // Populates inAppMsgEventParamsFactory at construction. a() reads that lateinit field, so
        // this must run before any message arrives.
        CoreContext.getInstance().component.inject(this)
    }

    override fun a(appMessage: i_2) {
        AppLogger.logDebugWithTag(
            InAppDismissTracker::class.java.simpleName,
            "In App Message User Dismissed - ${TrackingHelper.getMessageName(appMessage)}"
        )

        // Only messages that carry a campaign id are reported to the lifeline use case
        if (!TrackingHelper.getCampaignId(appMessage).isNullOrBlank()) {
            appMsgLifelineUseCase.trackDismissal(appMessage, false, sessionId)
        }

        val params: Bundle = inAppMsgEventParamsFactory.createEventParams(
            appMessage,
            Pair("screen", TrackingHelper.getMessageName(appMessage)),
            Pair("type", "close")
        )

        // Sent for every dismissal, including messages with no campaign id that skipped the
        // lifeline report.
        analytics.firebaseAnalytics.a.zza("campaign_msg_dismissed", params)
    }
}
