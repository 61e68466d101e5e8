package app.crash.handler;

import app.res.config.AdConfig;

/**
 * Holds the installed ad configuration that AdConfig.Builder.create copies; it starts with the defaults.
 */
public class ConfigHolder {
    public static AdConfig config = new AdConfig();

    /** The renderer's configuration that AdConfig carries. */
    public interface Callback {
    }
}
