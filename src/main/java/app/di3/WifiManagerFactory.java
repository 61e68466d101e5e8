/*
 * Looks up the system WifiManager through the application context of the injected Context and
 * returns it, rejecting a null lookup.
 */
package app.di3;

import android.content.Context;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

public final class WifiManagerFactory implements Provider {
	public final AppModule module;
	public final Provider<Context> contextProvider;

	public WifiManagerFactory(AppModule appModule, Provider<Context> provider) {
		module = appModule;
		contextProvider = provider;
	}

	@Override
	public Object get() {
		Context context = (Context) contextProvider.get();
		if (module == null) throw null;
		WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// getSystemService returns null when the Wi-Fi service is unavailable; checkNotNull turns
		// that into a NullPointerException carrying this message instead of returning null.
		dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
		return manager;
	}
}
