/*
 * Handles Firebase in-app message clicks. For a non-blank campaign id, it first passes the message
 * to the lifeline subscription use case and then runs campaign-specific handling. Every click,
 * whatever its campaign id, is also logged as a campaign_msg_clicked analytics event. The two
 * fields are filled from the SDK component in init, so they are set before any click arrives.
 */
package app.inappmessage.click

import app.res2.SdkCore
import app.device.UrlParser
import app.di.factory.feature.InAppCampaignContext
import app.inappmessage.InAppEventParams
import app.inappmessage.trackingCampaignId
import app.inappmessage.trackingSource
import app.lifeline.network.logDebugWithTag
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import javax.inject.Inject

abstract class InAppClickHandler : FirebaseInAppMessagingClickListener {
  @Inject
  lateinit var inAppMsgEventParamsFactory: InAppEventParams
  @Inject
  lateinit var urlUtils: UrlParser

  init {
    SdkCore.getInstance().component.inject(this@InAppClickHandler)
  }

    /***
     * Description - Callback to notify the in-app message click event
     * @param appMessage - The clicked message, including its params and ID.
     * @param action - The action which includes the URL.
     */
  override fun messageClicked(appMessage: InAppMessage, action: Action) {
    logDebugWithTag(this::class.java.simpleName, "In App Message User Clicked - ${appMessage.trackingSource()} - url= ${action.actionUrl}")
    // Subclasses must also implement InAppCampaignContext; otherwise this cast throws
    // ClassCastException on the first click.
    val mspContext = this as InAppCampaignContext
    appMessage.trackingCampaignId()?.let { campaignId ->
      if(campaignId.isNotBlank())
        mspContext.appMsgLifelineUseCase.handleSubscription(appMessage, true, mspContext.sessionId)

      // Ids are matched exactly, and any other id gets only the handleSubscription call above. For
      // ebb_campaign, nothing is launched unless the message data carries redirect_url.
      when(campaignId) {
        "ebb_campaign" -> {
          appMessage.data?.let {
            it["redirect_url"]?.let { redirectUrl ->
              mspContext.ebbCampaign.launchOptInOptOutScreen(redirectUrl)
            }
          }
        }

        "lifeline_campaign" -> {
          mspContext.appMsgLifelineUseCase.runLifelineCallToServer(appMessage, mspContext.sessionId)
        }
      }
    }

    // This event is logged even when the campaign id is null. Path and host stay null when the
    // action has no URL.
    mspContext.analytics.firebaseAnalytics.logEvent("campaign_msg_clicked", inAppMsgEventParamsFactory.createEventParams(appMessage,
        "screen" to appMessage.trackingSource(),
        "type" to "button",
        "title" to action.button?.text?.text,
        "path" to action.actionUrl?.let { urlUtils.getPathWithQuery(it) },
        "host" to action.actionUrl?.let { urlUtils.getOrigin(it) }))
  }
}
