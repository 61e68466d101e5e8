package app.offers.ui;

import j.c.g0.g_2;

import app.lifeline.network.AppLogger;

public final class OffersErrorLogger implements g_2 {
    public static final OffersErrorLogger INSTANCE = new OffersErrorLogger();

    @Override
    public final void b(final Object o) {
        final Throwable throwable = (Throwable) o;
        if (throwable != null) {
            AppLogger.recordException(throwable);
        }
    }

    private OffersErrorLogger() {
    }
}
