/*
 * Stateless RxJava error consumer, shared through INSTANCE, that records each non-null Throwable
 * it receives with AppLogger.
 */
package app.base;

import app.lifeline.network.AppLogger;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Object> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object throwable) {
        // A value that is not a Throwable fails this cast with ClassCastException; null passes the
        // cast and is skipped below.
        Throwable throwable1 = (Throwable)  throwable;
        if (throwable1 != null) {
            AppLogger.recordException(throwable1);
        }
    }

    private ErrorLogConsumer() {
    }
}
