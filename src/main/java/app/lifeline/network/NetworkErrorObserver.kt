/*
 * Handles errors from the network-state stream by logging them with their cause; nothing is
 * rethrown.
 */
package app.lifeline.network

import io.reactivex.functions.Consumer

class NetworkErrorObserver<T>(val tracker: NetworkStateTracker) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        AppLogger.logErrorWithCause(tracker.context, "Error in getting Network State", value)
    }
}
