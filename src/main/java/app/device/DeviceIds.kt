package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import lanvora.sdk.protobuf.LogLifelineSubscriptionStateRequest

/**
 * The handset's IMEI, or null when the phone-state permission is not held or the phone has none.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getIMEI(context: Context): String? {
    if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
        return null
    }
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
    return try {
        if (Build.VERSION.SDK_INT >= 26) telephonyManager.imei else telephonyManager.deviceId
    } catch (e: SecurityException) {
        null
    }
}

/**
 * The SIM operator's name, or null when there is no SIM or telephony service.
 */
fun getSimOperatorName(context: Context): String? =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperatorName

/**
 * The name of the network operator the phone is registered on, or null.
 */
fun getCarrierName(context: Context): String? =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName

/**
 * The active SIM subscriptions, or null without the phone-state permission.
 */
@SuppressLint("MissingPermission")
fun getSubscriptionInfo(context: Context): List<SubscriptionInfo>? {
    if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
        return null
    }
    val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
    return subscriptionManager?.activeSubscriptionInfoList
}

/**
 * The lifeline subscription-state log: whether the user is subscribed, the handset and SIM
 * identifiers, and the campaign that led to it. Null values are left unset.
 */
fun createLifelineLogRequest(
    subscribed: Boolean,
    deviceId: String?,
    imei: String?,
    simOperatorName: String?,
    carrierName: String?,
    subscriptions: List<SubscriptionInfo>?,
    source: String,
    inAppMessageId: String,
    campaignId: String
): LogLifelineSubscriptionStateRequest {
    val builder = LogLifelineSubscriptionStateRequest.newBuilder()
        .setSubscribed(subscribed)
        .setSource(source)
        .setInAppMessageId(inAppMessageId)
        .setCampaignId(campaignId)
    deviceId?.let { builder.setDeviceId(it) }
    imei?.let { builder.setImei(it) }
    simOperatorName?.let { builder.setSimOperatorName(it) }
    carrierName?.let { builder.setCarrierName(it) }
    subscriptions?.forEach { builder.addSubscriptions(j.c.d0.c.toSubscriptionInfo(it)) }
    return builder.build()
}
