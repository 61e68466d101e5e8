/*
 * Creates MeResponseHandler from Prefs and the application Context; AppComponent caches it through
 * DoubleCheck.
 */
package app.rewards.offers.di;

import android.content.Context;

import app.offers.data.MeResponseHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lanvora.sdk.utils.Prefs;

public final class OfferRepositoryProvider implements Provider {
    public final RepositoryModule repositoryModule;
    public final Provider<Prefs> prefsProvider;
    public final Provider<Context> contextProvider;

    public OfferRepositoryProvider(RepositoryModule repositoryModule,
                                   Provider<Prefs> provider,
                                   Provider<Context> provider2) {
        this.repositoryModule = repositoryModule;
        this.prefsProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.repositoryModule;
        Provider<Prefs> provider = this.prefsProvider;
        Provider<Context> provider2 = this.contextProvider;
        // Prefs is read from the parent and the context from AppModule before the null module
        // check runs.
        Prefs prefs = provider.get();
        Context context = provider2.get();
        if (repositoryModule == null) {
            throw null;
        }
        // Constructed fresh on each get(); sharing comes only from the DoubleCheck wrapper.
        MeResponseHandler tapResearchOfferModuleRepository = new MeResponseHandler(prefs, context);
        Preconditions.checkNotNull(tapResearchOfferModuleRepository, "Cannot return null from a non-@Nullable @Provides method");
        return tapResearchOfferModuleRepository;
    }
}
