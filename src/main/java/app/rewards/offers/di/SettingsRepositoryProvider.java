/*
 * Creates SurveyManager from SurveyConfig and Prefs; AppComponent caches it, so OfferCardFragment
 * instances share it.
 */
package app.rewards.offers.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lanvora.sdk.utils.Prefs;

import app.resources2.SurveyConfig;
import app.offers.data.SurveyManager;

public final class SettingsRepositoryProvider implements Provider {
    public final RepositoryModule repositoryModule;
    public final Provider<SurveyConfig> surveyConfigProvider;
    public final Provider<Prefs> prefsProvider;

    public SettingsRepositoryProvider(RepositoryModule repositoryModule,
                                      Provider<SurveyConfig> provider,
                                      Provider<Prefs> provider2) {
        this.repositoryModule = repositoryModule;
        this.surveyConfigProvider = provider;
        this.prefsProvider = provider2;
    }

    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.repositoryModule;
        Provider<SurveyConfig> provider = this.surveyConfigProvider;
        Provider<Prefs> provider2 = this.prefsProvider;
        // Both inputs are fetched before the null module check runs.
        SurveyConfig surveyConfig = provider.get();
        Prefs prefs = provider2.get();
        if (repositoryModule == null) {
            throw null;
        }
        // A new SurveyManager is made on each get(); only DoubleCheck makes it one per component.
        SurveyManager surveyRepositoryImpl = new SurveyManager(surveyConfig, prefs);
        Preconditions.checkNotNull(
                surveyRepositoryImpl,
                "Cannot return null from a non-@Nullable @Provides method");
        return surveyRepositoryImpl;
    }
}
