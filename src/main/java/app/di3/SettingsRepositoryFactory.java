/*
 * Builds a ConfigSelector from the Prefs and DeviceState that its two providers return, after
 * checking the module reference is non-null.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DeviceState;
import lanvora.sdk.utils.Prefs;

public final class SettingsRepositoryFactory implements Provider {
	public final AppModule module;
	public final Provider<Prefs> prefsProvider;
	public final Provider<DeviceState> storeProvider;

	public SettingsRepositoryFactory(AppModule appModule, Provider<Prefs> provider, Provider<DeviceState> provider2) {
		module = appModule;
		prefsProvider = provider;
		storeProvider = provider2;
	}

	@Override
	public Object get() {
		// Both inputs are resolved before the module check, so with SdkComponent's cached
		// providers a null module still leaves Prefs and DeviceState created before the throw.
		Prefs prefs = (Prefs) prefsProvider.get();
		DeviceState store = (DeviceState) storeProvider.get();
		if (module == null) throw null;
		ConfigSelector selector = new ConfigSelector(prefs, store);
		dagger.internal.Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable @Provides method");
		return selector;
	}
}
