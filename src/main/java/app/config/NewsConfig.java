package app.config;

import app.deeplink.FeatureSettings;

/**
 * Feature settings of the news flavour: the news lockscreen is on.
 */
public class NewsConfig implements FeatureSettings {

    @Override
    public boolean isNewsEnabled() {
        return true;
    }
}
