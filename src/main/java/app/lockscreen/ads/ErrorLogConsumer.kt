/*
 * RxJava error consumer that casts its input to Throwable and logs it through AppLogger, tagged
 * with the held ContentUseCase.
 */
package app.lockscreen.ads

import app.lifeline.network.AppLogger
import io.reactivex.functions.Consumer

class ErrorLogConsumer<T>(val contentUseCase: ContentUseCase) : Consumer<Any?> {
    override fun accept(response: Any?) {
        val t: Throwable = response as Throwable
        AppLogger.logErrorWithCause(
            contentUseCase,
            "Error in getting content ",
            t
        )
    }
}
