package app.lockscreen.ads

import app.lifeline.network.AppLogger
import j.c.g0.g_2

class ErrorLogConsumer<T>(val contentUseCase: ContentUseCase) : g_2 {
    override fun b(response: Any?) {
        // Only for error callbacks: a non-Throwable value fails this cast.
        val t: Throwable = response as Throwable
        AppLogger.logErrorWithCause(
            contentUseCase,
            "Error in getting content ",
            t
        )
    }
}
