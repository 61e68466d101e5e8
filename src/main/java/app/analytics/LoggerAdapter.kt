/*
 * Routes the bidding library's log callbacks to AppLogger. Info is logged as debug under its tag.
 * Errors are passed with the context in place of the tag.
 */
package app.analytics

import android.content.Context
import bidding.model.logging.LogListener
import app.lifeline.network.AppLogger

class LoggerAdapter(private val context: Context) : LogListener {
    override fun logInfo(tag: String, message: String) {
        AppLogger.logDebugWithTag(tag, message)
    }

    override fun logError(tag: String, message: String, cause: Throwable?) {
        AppLogger.logErrorWithCause(this.context, message, cause)
    }
}
