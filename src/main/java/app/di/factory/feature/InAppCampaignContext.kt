/*
 * Groups the analytics tracker, lifeline use case and campaign for an InAppClickHandler built by
 * injection; each instance gets its own random sessionId.
 */
package app.di.factory.feature

import app.di.factory.AppMsgLifelineUseCase
import app.di.factory.EbbCampaign
import app.inappmessage.click.InAppClickHandler
import app.lifeline.network.AnalyticsTracker
import java.util.UUID
import javax.inject.Inject

class InAppCampaignContext @Inject constructor(
    val analytics: AnalyticsTracker,
    val appMsgLifelineUseCase: AppMsgLifelineUseCase,
    val ebbCampaign: EbbCampaign
) : InAppClickHandler() {
    val sessionId: String = UUID.randomUUID().toString()
}
