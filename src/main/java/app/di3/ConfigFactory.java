/*
 * Provider that returns the ApiConfig held in the AppModule's module field, throwing
 * NullPointerException with Dagger's message when that field is null.
 */
package app.di3;

import javax.inject.Provider;

import app.lifeline.network.ApiConfig;

import dagger.internal.Preconditions;

public final class ConfigFactory implements Provider {
    public final AppModule module;

    public ConfigFactory(AppModule sdkModule) {
        this.module = sdkModule;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module.module;
        Preconditions.checkNotNull(apiConfig, "Cannot return null from a non-@Nullable @Provides method");
        return apiConfig;
    }
}
