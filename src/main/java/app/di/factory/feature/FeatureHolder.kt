package app.di.factory.feature

import android.os.Bundle
import app.inappmessage.InAppEventParams
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.AppLogger
import app.res2.CoreContext
import common.util.tracking.TrackingHelper
import h.g.e.n.k0.i_2
import h.g.e.n.u
import javax.inject.Inject

class FeatureHolder @Inject constructor(
    private val analytics: AnalyticsTracker
) : u {

    @Inject
    lateinit var inAppMsgEventParamsFactory: InAppEventParams

    init {
        // Fills the lateinit params factory during construction. Without it, a() throws
        // UninitializedPropertyAccessException.
        CoreContext.getInstance().component.inject(this)
    }

    override fun a(appMessage: i_2) {
        AppLogger.logDebugWithTag(
            FeatureHolder::class.java.simpleName,
            "In App Message User Impression Recorded  - ${TrackingHelper.getMessageName(appMessage)}"
        )

        val params: Bundle = inAppMsgEventParamsFactory.createEventParams(
            appMessage,
            Pair("screen", TrackingHelper.getMessageName(appMessage))
        )

        // Impressions are never filtered by campaign id.
        analytics.firebaseAnalytics.a.zza("campaign_msg_impression", params)
    }
}
