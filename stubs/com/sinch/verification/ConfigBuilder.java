// Stand-in for the Sinch verification SDK (not served here): builds a Config.
package com.sinch.verification;

import android.content.Context;

public class ConfigBuilder {
    private String applicationKey;
    private String appHash;
    private Context context;

    public ConfigBuilder applicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
        return this;
    }

    public ConfigBuilder appHash(String appHash) {
        this.appHash = appHash;
        return this;
    }

    public ConfigBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public Config build() {
        return new Config(applicationKey, appHash, context);
    }
}
