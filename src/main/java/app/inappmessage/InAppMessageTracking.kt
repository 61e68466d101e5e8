package app.inappmessage

import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * The message's own id as the console names it: sent as the in-app message id and logged as "id".
 */
fun InAppMessage.trackingId(): String? = campaignMetadata?.campaignId

/**
 * The campaign the message belongs to, from its custom data ("campaign_id"), e.g. "ebb_campaign"
 * or "lifeline_campaign"; null when the message carries none.
 */
fun InAppMessage.trackingCampaignId(): String? = data?.get("campaign_id")

/**
 * The message's name, reported as the screen the event happened on.
 */
fun InAppMessage.trackingSource(): String? = campaignMetadata?.campaignName
