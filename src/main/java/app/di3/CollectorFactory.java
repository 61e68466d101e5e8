/*
 * Creates a fresh RemoteConfigManager per get() and throws NullPointerException if the module is
 * null; SdkComponent caches it, so getRemoteConfigManager and SdkApplication share one instance.
 */
package app.di3;

import app.lifeline.network.RemoteConfigManager;

import javax.inject.Provider;

public final class CollectorFactory implements Provider {
	public final AppModule module;

	public CollectorFactory(AppModule appModule) {
		module = appModule;
	}

	@Override
	public Object get() {
		if (module == null) throw null;
		RemoteConfigManager collector = new RemoteConfigManager();
		dagger.internal.Preconditions.checkNotNull(collector, "Cannot return null from a non-@Nullable @Provides method");
		return collector;
	}
}
