/*
 * Provider that turns the parent's RemoteConfigManager into the RemoteConfigRepository that
 * SettingsFragment uses.
 */
package app.rewards.offers.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.offers.data.RemoteConfigRepository;

import app.lifeline.network.RemoteConfigManager;

public final class ViewModelProvider implements Provider {
    public final RepositoryModule repositoryModule;
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public ViewModelProvider(RepositoryModule repositoryModule, Provider<RemoteConfigManager> provider) {
        this.repositoryModule = repositoryModule;
        this.remoteConfigManagerProvider = provider;
    }

    /**
     * Wraps the AppComponent's RemoteConfigManager in a new RemoteConfigRepository. The manager
     * is fetched before a null repositoryModule raises NullPointerException.
     */
    @Override
    public Object get() {
        RepositoryModule repositoryModule = this.repositoryModule;
        RemoteConfigManager remoteConfigManager = this.remoteConfigManagerProvider.get();
        if (repositoryModule == null) {
            throw null;
        }
        RemoteConfigRepository remoteConfigRepository =
                new RemoteConfigRepository(remoteConfigManager);
        Preconditions.checkNotNull(
                remoteConfigRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        return remoteConfigRepository;
    }
}
