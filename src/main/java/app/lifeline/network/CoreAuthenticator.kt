package app.lifeline.network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import lanvora.sdk.modules.CorePreferences

abstract class CoreAuthenticator(protected val corePreferences: CorePreferences, protected val coreNetworkService: TokenRequester, protected val coreAnalytics: AnalyticsTracker) : Authenticator {

  /**
   * This is called by OkHttp when it receives a 401. A new token is requested with a blocking call
   * and the request is retried with it.
   */
  override fun authenticate(route: Route?, response: Response): Request? {

    // Returning null makes OkHttp stop retrying and hand the 401 back to the caller.
    if (response.request().header("Authorization") != null) {
      logErrorWithCause("Authorization in header, not proceeding with authentication flow")
      return null
    }

    // The retried request carries whatever token is now stored, sent as X-Auth.
    if (refreshAuthToken()) {
      val auth = corePreferences.auth
      return response.request().newBuilder().header("X-Auth", auth)
          .build()
    }

    logErrorWithCause("Authentication Failed")
    return null
  }

  /**
   * Requests a new auth token from the server using a synchronous API call
   */
  open fun refreshAuthToken(): Boolean {
    val tokenResponse = coreNetworkService.requestTokenBlocking()
    // Any non-null response counts as success, even one whose token is null. That null is stored
    // and reported as an analytics event.
    if (tokenResponse != null) {
      corePreferences.auth = tokenResponse.authToken
      if (tokenResponse.authToken == null) {
        coreAnalytics.firebaseAnalytics.logEvent("error_access_token_response_is_null", null)
      }
      return true
    }
    return false
  }
}
