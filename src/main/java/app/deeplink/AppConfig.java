/*
 * Holds the build's settings as statics that are read across the app without an instance. The
 * final fields are compile-time constants. The rest are mutable statics that any code can
 * reassign, so their values are shared by the whole process.
 */
package app.deeplink;

import app.config.NewsConfig;

/**
 * The flavour's build settings: links, keys and switches. Keys and phone numbers are placeholders.
 */
public class AppConfig {

    public static final String FLAVOR = "news";
    public static final String BUILD_TYPE = "release";
    public static final String variantName = "newsRelease";
    public static final String brand = "Qlixar";
    public static final int versionCode = 231500;
    public static final String versionName = "23.15.0";
    /**
     * Equal to versionName and, being a constant expression, fixed at compile time.
     */
    public static final String appVersion = versionName;

    /**
     * Null until a ServerConfig is constructed, which copies its baseUrl here; code that reads it
     * earlier gets null.
     */
    public static String baseUrl;
    public static String defaultHost = "home";
    public static DeeplinkConfig deeplinkConfig = new DeeplinkConfig("qlixar", new String[]{"qlixar.example", "www.qlixar.example"});
    /**
     * The news flavour's settings, so isNewsEnabled answers true.
     */
    public static FeatureSettings featureSettings = new NewsConfig();

    public static String termsUrl = "https://qlixar.example/terms";
    public static String privacyUrl = "https://qlixar.example/privacy";
    public static String playStoreUrl = "market://details?id=com.qlixar.qlixar";
    public static String playStoreWebUrl = "https://play.google.com/store/apps/details?id=com.qlixar.qlixar";
    public static String contactEmail = "support@qlixar.example";
    public static String contactPhone = "+2348000000000";
    public static String supportPhone = "+2348000000000";
    /**
     * Built once when the class loads by putting the tel scheme in front of supportPhone;
     * reassigning supportPhone later leaves this string unchanged.
     */
    public static String supportPhoneUri = "tel:" + supportPhone;
    public static String notificationColor = "#3F51B5";
    public static String userRegion = "";
    public static boolean inviteEnabled = true;

    public static String appToken = "YOUR_APP_TOKEN";
    public static String applicationKey = "YOUR_APPLICATION_KEY";
    public static String appSecret = "YOUR_APP_SECRET";
    public static String fyberAppId = "YOUR_FYBER_APP_ID";
    public static String fyberSecurityToken = "YOUR_FYBER_SECURITY_TOKEN";
    public static String fyberApiKey = "YOUR_FYBER_API_KEY";
    public static String tapjoyKey = "YOUR_TAPJOY_KEY";
    public static String tapjoyPlacement = "YOUR_TAPJOY_PLACEMENT";
    public static String tapResearchKey = "YOUR_TAPRESEARCH_KEY";
    public static String tapResearchPlacement = "YOUR_TAPRESEARCH_PLACEMENT";

    /**
     * The app's own link scheme and the web hosts whose paths are in-app destinations.
     */
    public static class DeeplinkConfig {
        public final String scheme;
        /**
         * The array passed in is stored as it is, so changes to its elements made through another
         * reference show here.
         */
        public final String[] hosts;

        public DeeplinkConfig(String scheme, String[] hosts) {
            this.scheme = scheme;
            this.hosts = hosts;
        }
    }
}
