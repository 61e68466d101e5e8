/*
 * Provider that returns the object from Prefs.getInstance() after initializing it with the
 * provided Context.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import lanvora.sdk.utils.Prefs;

public final class PrefsFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final AppModule module;

    public PrefsFactory(AppModule sdkModule, Provider<Context> contextProvider) {
        this.module = sdkModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule sdkModule = this.module;
        Context context = this.contextProvider.get();
        // A null module throws NullPointerException below, after contextProvider has already been
        // queried.
        if (sdkModule != null) {
            Prefs prefs = Prefs.getInstance();
            // initialize(context) runs on every get() call, on whatever object getInstance()
            // returns.
            prefs.initialize(context);
            Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
            return prefs;
        }
        throw null;
    }
}
