package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

/**
 * The handset's IMEI, or null when the phone-state permission is not held or the phone has none.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getIMEI(context: Context): String? {
    if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
        return null
    }
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
    return if (Build.VERSION.SDK_INT >= 26) telephonyManager.imei else telephonyManager.deviceId
}
