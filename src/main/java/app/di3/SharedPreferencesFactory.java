package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider {
	public final AppModule module;
	public final Provider<Context> contextProvider;

	public SharedPreferencesFactory(AppModule appModule, Provider<Context> provider) {
		module = appModule;
		contextProvider = provider;
	}

	@Override
	public Object get() {
		// The context is resolved before the module null check, so its provider still runs when
		// module is null.
		Context context = (Context) contextProvider.get();
		if (module == null) throw null;
		// This is a private file named lanvora_sdk. Renaming it reads a different, empty file, so
		// previously stored values would no longer be seen.
		SharedPreferences prefs = context.getSharedPreferences("lanvora_sdk", Context.MODE_PRIVATE);
		dagger.internal.Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
		return prefs;
	}
}
