/*
 * Creates a new LockScreenSettings on every get from a RemoteConfigManager, a LockscreenPrefs and
 * an AnalyticsTracker pulled from its providers. The module is only tested for null and is
 * otherwise unused. Caching of the result is left to the DoubleCheck wrapper in
 * DaggerAppComponent.
 */
package app.di;

import dagger.internal.Preconditions;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.RemoteConfigManager;
import app.lockscreen.LockscreenPrefs;
import app.settings.binding.LockScreenSettings;

import javax.inject.Provider;

public final class SessionRepositoryProvider implements Provider<LockScreenSettings>
{
    public final AppModule module;
    public final Provider<RemoteConfigManager> sessionManagerProvider;
    public final Provider<LockscreenPrefs> settingsProvider;
    public final Provider<AnalyticsTracker> accountProvider;

    public SessionRepositoryProvider(AppModule appModule,
                                     Provider<RemoteConfigManager> sessionManagerProvider,
                                     Provider<LockscreenPrefs> settingsProvider,
                                     Provider<AnalyticsTracker> accountProvider)
    {
        this.module = appModule;
        this.sessionManagerProvider = sessionManagerProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
    }


    @Override
    public LockScreenSettings get() {
        AppModule appModule = this.module;
        // All three values are fetched before the module check, so a null returned by the parent
        // fails first, inside the forwarding provider.
        RemoteConfigManager config = this.sessionManagerProvider.get();
        LockscreenPrefs prefs = this.settingsProvider.get();
        AnalyticsTracker tracker = this.accountProvider.get();
        if (appModule == null) {
            // Raises a NullPointerException after the three providers have already been queried.
            throw null;
        }
        LockScreenSettings sessionRepository = new LockScreenSettings(config, prefs, tracker);
        // Cannot fail, since a freshly constructed object is never null.
        Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
        return sessionRepository;
    }
}
