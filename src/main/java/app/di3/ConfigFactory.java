package app.di3;

import javax.inject.Provider;

import app.lifeline.network.ApiConfig;

import common.util.Checks;

public final class ConfigFactory implements Provider {
    public final SdkModule module;

    public ConfigFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override
    public Object get() {
        // Reads module.config on every call, so each get returns whatever the module holds at that
        // moment.
        ApiConfig apiConfig = this.module.config;
        Checks.checkNotNull(apiConfig, "Cannot return null from a non-@Nullable @Provides method");
        return apiConfig;
    }
}
