/*
 * Holds one SharedPreferences-backed singleton for generic settings such as notification
 * appearance, country and flavor. init must be called before any getter, because the getters read
 * prefs, which only init assigns.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.res2.DrawableResources;

/**
 * Simple preference manager for other generic preferences
 */
public class SdkPreferences {
    public static String regionName;
    public static String brandName;
    public static String tokenName;
    public static String sessionName;
    public static String deviceName;
    public static String localeName;
    public static String timeZoneName;
    public static String apiKeyName;
    public static String platformName;
    public static String userAgentName;
    public static String sdkBuildName;
    public static String sdkVersionName;
    public static SdkPreferences instance;
    public SharedPreferences prefs;
    public boolean initialized = false;

    /**
     * Only the first call creates the instance and opens the private "lanvora-sdk" file. Later
     * calls are ignored, even if they pass a different context.
     */
    public static void init(Context ctx) {
        SdkPreferences that;

        if (instance == null) {
            that = instance = new SdkPreferences();
            that.prefs = ctx.getSharedPreferences("lanvora-sdk", Context.MODE_PRIVATE);
        }
    }

    public int getAppVersionCode() {
        // Returns 0 when no version code has been stored.
        return prefs.getInt("app-version-code", 0);
    }

    public String getNotificationColor() {
        return prefs.getString("notification-color", "#ffffff");
    }

    public int getNotificationIcon() {
        // Falls back to the bundled notification icon resource when none is stored.
        return prefs.getInt("notification-icon", DrawableResources.icon_notification_vector);
    }

    public String getNotificationSound() {
        // Returns null when no sound is stored.
        return prefs.getString("notification-sound", null);
    }

    public String getCountry() {
        // Country and flavor default to an empty string when unset.
        return prefs.getString("lanvora_sdk_country", "");
    }

    public String getFlavor() {
        return prefs.getString("lanvora_sdk_flavor", "");
    }

}
