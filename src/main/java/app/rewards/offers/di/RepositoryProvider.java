package app.rewards.offers.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.offers.data.ApiClientHolder;

import api.LegacyApi;

public final class RepositoryProvider implements Provider {
    public final RepositoryModule repositoryModule;
    public final Provider<LegacyApi> legacyApiProvider;

    public RepositoryProvider(RepositoryModule repositoryModule, Provider<LegacyApi> provider) {
        this.repositoryModule = repositoryModule;
        this.legacyApiProvider = provider;
    }

    /**
     * Wraps the churn LegacyApi from the AppComponent in a new ApiClientHolder. The LegacyApi is
     * fetched even when repositoryModule is null, before NullPointerException is thrown.
     */
    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.repositoryModule;
        LegacyApi legacyApi = this.legacyApiProvider.get();
        if (repositoryModule == null) {
            throw null;
        }
        ApiClientHolder tapResearchOfferRepository =
                new ApiClientHolder(legacyApi);
        Preconditions.checkNotNull(
                tapResearchOfferRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        return tapResearchOfferRepository;
    }
}
