/*
 * Fetches an auth token and key configuration, then caches them in preferences and a shared
 * ConfigSelector. refreshAuthToken makes the blocking request and, if a logged-in user is not a
 * full user, clears login state and relaunches the app before storing the token. loadConfig serves
 * a cached config at once, or runs refreshAuthToken on a new thread and reports through
 * ConfigurationCallback.
 */
package app.lifeline.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import lanvora.sdk.modules.CorePreferences
import lanvora.sdk.protobuf.Conf
import lanvora.sdk.utils.Prefs

open class RemoteConfigFetcher(
    corePreferences: CorePreferences,
    coreNetworkService: TokenRequester,
    val configHolder: ConfigSelector,
    val prefs: Prefs,
    val context: Context,
    coreAnalytics: AnalyticsTracker
) : CoreAuthenticator(corePreferences, coreNetworkService, coreAnalytics) {

    override fun refreshAuthToken(): Boolean {
        val tokenResponse = coreNetworkService.requestTokenBlocking()
        if (tokenResponse != null) {
            // Logout does not return early, so the token and config below are still stored for
            // this response.
            if (prefs.isLoggedIn() && !tokenResponse.isFullUser) {
                val bundle = Bundle()
                bundle.putString("full_user", tokenResponse.isFullUser.toString())
                bundle.putString("logged_in", Prefs.getInstance().isLoggedIn().toString())
                bundle.putString("log_out_reason", "not_full_user")
                Prefs.getInstance().setAuth(null)
                Prefs.getInstance().setLoggedIn(false)
                val packageName = context.packageName
                val launchIntent = context.packageManager.getLaunchIntentForPackage(
                    packageName
                )
                // Clearing the task and starting a new one makes the relaunch replace the current
                // activity stack.
                launchIntent?.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                coreAnalytics.firebaseAnalytics.logEvent(
                    "error_user_logged_out",
                    bundle
                )
                context.startActivity(launchIntent)
            }
            corePreferences.setAuth(tokenResponse.authToken)
            if (tokenResponse.authToken == null) {
                coreAnalytics.firebaseAnalytics.logEvent("error_access_token_response_is_null", null as Bundle?)
            }
            val keyConfig = tokenResponse.conf
            configHolder.config = keyConfig
            configHolder.prefs.setKeyConfig(configHolder.config)
            prefs.setInterests(tokenResponse.interestsList)
            // Reached only after a non-null response; a null response returns false and changes no
            // stored state.
            prefs.setShouldRefreshAuthToken(false)
            return true
        }
        return false
    }

    fun loadConfig(configurationCallback: ConfigurationCallback) {
        val selector = configHolder
        if (selector.hasConfig()) {
            configurationCallback.onConfigLoaded(selector.config)
            return
        }
        // refreshAuthToken blocks, so it runs off the caller's thread; its result is ignored,
        // hasConfig picks the callback, and that callback runs on this new thread.
        Thread {
            refreshAuthToken()
            if (selector.hasConfig()) {
                configurationCallback.onConfigLoaded(selector.config)
            } else {
                configurationCallback.onConfigFailed()
            }
        }.start()
    }

    interface ConfigurationCallback {
        fun onConfigLoaded(config: Conf)
        fun onConfigFailed()
    }
}
