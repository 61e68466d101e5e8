/*
 * Sends a FlashTalking tracking pixel, but only while the remote config flag
 * flashtalking_pixel_enabled is true. The request map is built from the caller's
 * FlashTalkingPixelParams, remote config, the app context and the device ID. The call is
 * subscribed on the io scheduler and nobody waits for it. Its success and its failure are only
 * logged, through InvokeAction and FunctionConsumer. When the flag is false, only an info line is
 * logged.
 */
package app.lockscreen.ads

import app.lifeline.network.AppLogger
import app.lockscreen.core.R
import app.lockscreen.core.source.ContentSource
import app.network2.DependencyHolder
import app.network2.FlashTalkingPixelParams
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlashTalkingUseCase @Inject constructor(
    private val repository: ContentSource,
    private val config: DependencyHolder
) {
    fun sendPixel(params: FlashTalkingPixelParams) {
        if (config.remoteConfig.config.getBoolean("flashtalking_pixel_enabled")) {
            AppLogger.logInfoWithTag(
                FlashTalkingUseCase::class.java.simpleName,
                "FlashTalking is enabled and processing request"
            )
            // The pixel ID is read through the repository's remote config, not through the config
            // holder whose flag was checked above.
            val pid = repository.remoteConfig.remoteConfig.config.getString("flashtalking_pixel_pid")
            val placementName = params.placementName
            val adProvider = params.adProvider
            val appName = repository.context.getString(R.string.app_name)
            val packageId = repository.context.packageName
            val transactionId = params.transactionId
            val deviceId = repository.deviceManager.getDeviceID()
            // generate cache busting value
            val cb = System.currentTimeMillis().toString()
            val adSize = params.adSize
            // Apart from the values gathered above, every field is fixed: tid InApp, an empty uip,
            // display creative type, US geo and organic traffic source.
            val pixelCall = repository.flashTalkingPixelApi.postFlashTalkingPixel(
                mapOf(
                    "pid" to pid,
                    "tid" to "InApp",
                    "l1" to placementName,
                    "l2" to adProvider,
                    "l3" to appName,
                    "pub_app" to packageId,
                    "utid" to transactionId,
                    "uid" to deviceId,
                    "uip" to "",
                    "cb" to cb,
                    "creative_type" to "display",
                    "pub_geo" to "US",
                    "traffic_source_type" to "organic",
                    "pub_adsize" to adSize
                )
            )
            // Subscribe on the scheduler and log the outcome of the pixel call
            pixelCall.subscribeOn(Schedulers.io())
                .subscribe(
                    InvokeAction(::logPixelCallSucceeded),
                    FunctionConsumer(::logPixelCallFailed)
                )
        } else {
            AppLogger.logInfoWithTag(
                FlashTalkingUseCase::class.java.simpleName,
                "FlashTalking is disabled"
            )
        }
    }

    /**
     * Passed as the success Action, so it runs once the pixel call completes.
     */
    private fun logPixelCallSucceeded() {
        AppLogger.logDebugWithTag(
            FlashTalkingUseCase::class.java.simpleName,
            "FlashTalking Image Pixel call succeeded"
        )
    }

    /**
     * Receives the error through FunctionConsumer's Throwable cast.
     */
    private fun logPixelCallFailed(throwable: Throwable) {
        AppLogger.logErrorWithCause(
            this,
            "FlashTalking Image Pixel call failed",
            throwable
        )
    }

}
