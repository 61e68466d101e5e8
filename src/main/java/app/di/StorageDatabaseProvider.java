/*
 * Creates a new MeResponseHandler from Prefs and the application Context on every get, leaving
 * reuse to DaggerAppComponent's DoubleCheck wrapper.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.offers.data.MeResponseHandler;
import lanvora.sdk.utils.Prefs;

public final class StorageDatabaseProvider implements Provider<MeResponseHandler>
{
    public final AppModule module;
    public final Provider<Prefs> prefsProvider;
    public final Provider<Context> contextProvider;

    public StorageDatabaseProvider(AppModule appModule,
                                   Provider<Prefs> prefsProvider,
                                   Provider<Context> contextProvider)
    {
        this.module = appModule;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MeResponseHandler get() {
        AppModule appModule = this.module;
        Prefs prefs = this.prefsProvider.get();
        Context ctx = this.contextProvider.get();
        // A null module raises NullPointerException only after Prefs and the Context were fetched,
        // so the cached Context may already have been created.
        if (appModule == null) {
            throw null;
        }
        MeResponseHandler db = new MeResponseHandler(prefs, ctx);
        Preconditions.checkNotNull(db, "Cannot return null from a non-@Nullable @Provides method");
        return db;
    }
}
