/*
 * Wraps the SharedPreferences returned by the injected provider in a new CorePreferences, so
 * CorePreferences reads the same stored file that getSharedPreferences exposes.
 */
package app.di3;

import android.content.SharedPreferences;

import javax.inject.Provider;

import lanvora.sdk.modules.CorePreferences;

public final class CorePreferencesFactory implements Provider {
	public final AppModule module;
	public final Provider<SharedPreferences> sharedPrefsProvider;

	public CorePreferencesFactory(AppModule appModule, Provider<SharedPreferences> provider) {
		module = appModule;
		sharedPrefsProvider = provider;
	}

	@Override
	public Object get() {
		// The preferences are fetched before the module check, so even a null module still causes
		// the upstream SharedPreferences to be created.
		SharedPreferences prefs = (SharedPreferences) sharedPrefsProvider.get();
		if (module == null) throw null;
		CorePreferences prefs2 = new CorePreferences(prefs);
		dagger.internal.Preconditions.checkNotNull(prefs2, "Cannot return null from a non-@Nullable @Provides method");
		return prefs2;
	}
}
