/*
 * Builds a TokenRequest from stored preferences, device hardware and SIM data, and sends it
 * through TokenApi as an RxJava Single. requestTokenBlocking wraps that Single for synchronous
 * callers such as CoreAuthenticator.refreshAuthToken. The logging helpers below forward to
 * AppLogger, and onNotBlank leaves null or blank optional fields unset.
 */
package app.lifeline.network

import android.content.Context
import android.os.Build
import api.TokenApi
import app.res2.SdkCore
import app.device.getIMEI
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Single
import lanvora.sdk.modules.CorePreferences
import lanvora.sdk.protobuf.TokenRequest
import lanvora.sdk.protobuf.TokenResponse
import lanvora.sdk.utils.Prefs

abstract class TokenRequester internal constructor(protected val coreClient: TokenApi, protected val prefs: Prefs, protected val handset: DeviceState, protected val context: Context, protected val corePreferences: CorePreferences) {

  /**
   * Collecting handset & other device data can throw; those exceptions are caught and logged so
   * the request can still be made.
   */
  open fun requestAuthToken(): Single<TokenResponse> {

    val builder = TokenRequest.newBuilder()
    prefs.email
        .onNotBlank {
          builder.email = it
        }
    prefs.phoneNumber
      .onNotBlank { phone ->
        builder.phoneNumber = phone
      }
    builder.addAllInterests(prefs.userInterests)
    builder.phoneBrand = Build.BRAND
    builder.phoneModel = Build.MODEL
    try {
      val deviceId = handset.preferences.rxDeviceTokenPreference.get()
      deviceId.onNotBlank {
        builder.deviceId = deviceId
      }
    } catch (ex: Exception) {
      logErrorWithCause(error = ex, message = "Error in getting device id")
    }

    val coreContext = SdkCore.getInstance()
    // The SDK api key is the default app token. The APP_TOKEN_KEY check further down runs later
    // and overwrites it when that key is stored, so these two steps must keep this order.
    builder.appToken = coreContext.apiKey
    builder.screenWidth = handset.context.resources.displayMetrics.widthPixels
    builder.screenHeight = handset.context.resources.displayMetrics.heightPixels
    // If the Play Services check throws, the error is logged and Play Services is not reported
    // as available.
    try {
      // Set to true only for ConnectionResult.SUCCESS and to false for any other status. A thrown
      // exception leaves the field unset.
      builder.playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(handset.context) == ConnectionResult.SUCCESS
    } catch (ex: Exception) {
      logErrorWithCause(error = ex, message = "Check for PlayServices failed")
    }

    // When the preference is null, countryCode is left unset and the request is still sent.
    val countryPreference = prefs.countryPreference
    if (countryPreference != null) {
      builder.countryCode = countryPreference.get()
    } else {
      logErrorWithCause(error = null, message = "Country Preference is null")
    }

    builder.packageName = context.packageName

    if (corePreferences.exist("APP_TOKEN_KEY")) {
      builder.appToken = corePreferences.get("APP_TOKEN_KEY",
          "<NONEAPPTOKENKEY>")
    }

    try {
      val imei = getIMEI(context)
      imei.onNotBlank {
        builder.imei = it
      }
    } catch (ex: Exception) {
      logErrorWithCause(error = ex, message = "Error in getting IMEI")
    }

    // imsi and simId follow the same rule: a null preference is logged, while a blank value is
    // skipped without logging.
    val imsiPreference = prefs.imsi
    if (imsiPreference != null) {
      imsiPreference.get().onNotBlank {
        builder.imsi = it
      }
    } else logErrorWithCause(error = null, message = "imsi preference is null")

    val simIdPreference = prefs.simId
    if (simIdPreference != null) {
      simIdPreference.get().onNotBlank {
        builder.simId = it
      }
    } else logErrorWithCause(error = null, message = "simid preference is null")

    val request = builder.build()
    return coreClient.requestToken(request)
  }

  /**
   * Blocks the calling thread until the Single finishes. Any exception, including a failed
   * request, is logged and turned into null, which CoreAuthenticator treats as a failed refresh.
   */
  open fun requestTokenBlocking(): TokenResponse? {
    var response: TokenResponse? = null
    try {
      response = requestAuthToken().blockingGet()
    } catch (ex: Exception) {
      logErrorWithCause("requestTokenBlocking", error = ex)
    }
    return response
  }
}

/**
 * Kotlin forms of the AppLogger calls; an object's messages are tagged with its class name.
 */
fun Any.logErrorWithCause(message: String, error: Throwable? = null) =
    AppLogger.logErrorWithCause(this, message, error)

/**
 * Tags the message with its receiver object, like logErrorWithCause; the two functions below take
 * an explicit tag instead.
 */
fun Any.logInfoForObject(message: String) = AppLogger.logInfoForObject(this, message)

fun logDebugWithTag(tag: String, message: String) = AppLogger.logDebugWithTag(tag, message)

fun logInfoWithTag(tag: String, message: String) = AppLogger.logInfoWithTag(tag, message)

/**
 * Runs the block with the text only when it is neither null nor blank.
 */
inline fun String?.onNotBlank(block: (String) -> Unit) {
    // When isNullOrBlank returns false, the receiver is smart-cast to String, so block always gets
    // a non-null value.
    if (!this.isNullOrBlank()) block(this)
}
