/*
 * Handles Firebase messaging token refreshes by logging each new token at debug level and storing
 * it through the Prefs singleton.
 */
package lanvora.sdk.services

import app.lifeline.network.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import lanvora.sdk.utils.Prefs

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Firebase calls this whenever the registration token changes.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        AppLogger.logDebugWithTag(AppFirebaseMessagingService::class.java.simpleName, "Firebase FCM key: $token");
        Prefs.getInstance().setFirebaseFcmKey(token);
    }

}
