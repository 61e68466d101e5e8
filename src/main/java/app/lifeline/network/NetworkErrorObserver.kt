package app.lifeline.network

import j.c.g0.g_2

class NetworkErrorObserver<T>(val tracker: NetworkStateTracker) : g_2<Throwable> {
    /**
     * Errors are only logged here. Nothing retries or changes state.
     */
    override fun b(value: Throwable) {
        AppLogger.logErrorWithCause(tracker.context, "Error in getting Network State", value)
    }
}
