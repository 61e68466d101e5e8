/*
 * Provider that creates a DeviceState from the Context, CorePreferences and ContextHolder fetched
 * from its three providers. Each get() returns a new DeviceState built from whatever objects those
 * providers return at that moment.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.lifeline.network.ContextHolder;
import app.lifeline.network.DeviceState;

import dagger.internal.Preconditions;

import lanvora.sdk.modules.CorePreferences;

public final class SdkClientFactory implements Provider {
    public final Provider<ContextHolder> clientDepsProvider;

    public final Provider<Context> contextProvider;

    public final AppModule module;
    public final Provider<CorePreferences> preferencesProvider;

    public SdkClientFactory(AppModule sdkModule, Provider<Context> contextProvider, Provider<CorePreferences> preferencesProvider, Provider<ContextHolder> clientDepsProvider) {
        this.module = sdkModule;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientDepsProvider = clientDepsProvider;
    }

    @Override
    public Object get() {
        // All three providers are called before the module check, so their work happens even when
        // the module is null and the call then throws.
        AppModule sdkModule = this.module;
        Context context = this.contextProvider.get();
        CorePreferences corePreferences = this.preferencesProvider.get();
        ContextHolder contextHolder = this.clientDepsProvider.get();
        if (sdkModule != null) {
            // A new DeviceState is made on every call; only the injected objects may be shared
            // between results.
            DeviceState deviceState = new DeviceState(context, corePreferences, contextHolder);
            Preconditions.checkNotNull(deviceState, "Cannot return null from a non-@Nullable @Provides method");
            return deviceState;
        }
        throw null;
    }
}
