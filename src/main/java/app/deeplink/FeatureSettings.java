package app.deeplink;

/**
 * The features a flavour turns on. AppConfig.featureSettings holds the flavour's one instance.
 */
public interface FeatureSettings {

    boolean isNewsEnabled();
}
