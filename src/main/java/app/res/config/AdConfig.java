/*
 * Holds ad-loading settings as a serializable set of public fields, with defaults set by the field
 * initializer and the constructor. Builder.create starts a new configuration from the one stored
 * in ConfigHolder.config and copies each field across. Reassigning a field on the builder's copy
 * therefore leaves the stored configuration as it was.
 */
package app.res.config;

import android.app.Activity;

import app.crash.handler.ConfigHolder;

import java.io.Serializable;

public class AdConfig implements Serializable {
    public boolean allowInterstitial;
    public boolean allowNative;
    public boolean allowVideo;
    public Integer bannerSize;
    public Class<? extends Activity> blockingActivity;
    public Class<? extends Activity> fallbackActivity;
    public boolean isTestMode;
    /**
     * The initializer runs before the constructor body, and the constructor does not touch this
     * field, so a new AdConfig starts with 1.
     */
    public int maxAttempts = 1;
    public ConfigHolder.Callback rendererConfig;
    public int timeoutMs;
    public boolean useCache;

    public static class Builder {
        public AdConfig config;

        public Builder() {
        }

        // Starts from a copy of the currently installed configuration
        public static Builder create() {
            Builder builder = new Builder();
            // ConfigHolder.config must be non-null here, or the first field read throws
            // NullPointerException. The copy is shallow: the Class references and the
            // rendererConfig object are shared with the stored configuration.
            AdConfig adConfig = ConfigHolder.config;
            AdConfig adConfig2 = new AdConfig();
            adConfig2.maxAttempts = adConfig.maxAttempts;
            adConfig2.useCache = adConfig.useCache;
            adConfig2.allowInterstitial = adConfig.allowInterstitial;
            adConfig2.allowVideo = adConfig.allowVideo;
            adConfig2.allowNative = adConfig.allowNative;
            adConfig2.isTestMode = adConfig.isTestMode;
            adConfig2.timeoutMs = adConfig.timeoutMs;
            adConfig2.bannerSize = adConfig.bannerSize;
            adConfig2.blockingActivity = adConfig.blockingActivity;
            adConfig2.fallbackActivity = adConfig.fallbackActivity;
            adConfig2.rendererConfig = adConfig.rendererConfig;
            builder.config = adConfig2;
            return builder;
        }
    }

    public AdConfig() {
        this.useCache = true;
        this.allowInterstitial = true;
        this.allowVideo = true;
        this.allowNative = true;
        this.isTestMode = false;
        this.timeoutMs = 3000;
        this.bannerSize = null;
        this.blockingActivity = null;
        this.fallbackActivity = null;
        this.rendererConfig = null;
    }
}
