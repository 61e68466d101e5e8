/*
 * Builds the analytics Bundle for an in-app message event. It starts with five fixed params taken
 * from the message, the network type and the keyguard state, then appends any caller-supplied
 * pairs in order.
 */
package app.inappmessage

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.device.KeyguardChecker
import app.device.NetworkUtils
import com.google.firebase.inappmessaging.model.InAppMessage
import java.util.Locale

class InAppEventParams(
    val context: Context,
    val lockscreenUtils: KeyguardChecker
) {
    /***
     * Event params for InAppMessaging, followed by the given custom params.
     * @param appMessage the message the event is about.
     */
    fun createEventParams(appMessage: InAppMessage, vararg customParams: Pair<String, Any?>): Bundle {
        val basicParams = arrayListOf<Pair<String, Any?>>(
            "campaign_message_type" to appMessage.messageType?.name,
            "id" to appMessage.trackingId(),
            "campaign_type" to (appMessage.trackingCampaignId() ?: ""),
            "connection_type" to NetworkUtils.getNetworkType(context).lowercase(Locale.getDefault()),
            "device_locked" to lockscreenUtils.isDeviceLocked().toString()
        )
        if (customParams.isNotEmpty()) {
            basicParams.ensureCapacity(basicParams.size + customParams.size)
            basicParams.addAll(customParams)
        }
        // bundleOf puts the pairs in list order, so a custom pair that reuses a fixed key such as
        // "id" overwrites the fixed value.
        return bundleOf(*basicParams.toTypedArray())
    }
}
