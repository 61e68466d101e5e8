/*
 * Builds a new UrlParser on each get() once the module reference is checked non-null; SdkComponent
 * caches the result so one instance is shared.
 */
package app.di3;

import javax.inject.Provider;

import app.device.UrlParser;

public final class ClockFactory implements Provider {
	public final AppModule module;

	public ClockFactory(AppModule appModule) {
		module = appModule;
	}

	@Override
	public Object get() {
		if (module == null) throw null;
		UrlParser utils = new UrlParser();
		dagger.internal.Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
		return utils;
	}
}
