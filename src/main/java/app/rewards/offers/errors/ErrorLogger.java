package app.rewards.offers.errors;

import app.lifeline.network.AppLogger;

/**
 * Null throwables are ignored; anything that is not a Throwable fails the cast.
 */
public final class ErrorLogger implements j.c.g0.g_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void b(final Object o) {
        final Throwable throwable = (Throwable) o;
        if (throwable != null) {
            AppLogger.recordException(throwable);
        }
    }
}
