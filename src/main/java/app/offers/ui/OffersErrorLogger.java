/*
 * Singleton RxJava error consumer that forwards each non-null throwable to
 * AppLogger.recordException and ignores null.
 */
package app.offers.ui;

import io.reactivex.functions.Consumer;

import app.lifeline.network.AppLogger;

public final class OffersErrorLogger implements Consumer<Throwable> {
    public static final OffersErrorLogger INSTANCE = new OffersErrorLogger();

    @Override
    public final void accept(final Throwable throwable) {
        if (throwable != null) {
            AppLogger.recordException(throwable);
        }
    }

    private OffersErrorLogger() {
    }
}
