/*
 * Singleton RxJava error consumer that passes each non-null throwable to
 * AppLogger.recordException.
 */
package app.rewards.offers.errors;

import app.lifeline.network.AppLogger;

/**
 * Null throwables are ignored.
 */
public final class ErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(final Throwable throwable) {
        if (throwable != null) {
            AppLogger.recordException(throwable);
        }
    }
}
