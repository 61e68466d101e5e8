/*
 * Applies the remote config default for whether the lock screen is enabled. The constructor
 * registers as a config listener but does not call onUpdate, so nothing is applied until the
 * config manager notifies it. Each update stores the flag in SdkPreferences and in the lock screen
 * shared preferences. It then refreshes LockScreenManager's component state and records the flag
 * as an analytics user property.
 */
package app.resources3;

import app.device.SdkPreferences;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.RemoteConfigManager;
import app.lockscreen.LockscreenPrefs;

public class LockScreenDefaultsController implements RemoteConfigManager.ConfigListener {

    public enum OptOutIcon {
        NONE,
        THREE_DOTS,
        SETTINGS_ICON,
    }

    public final LockscreenPrefs preferences;
    public final AnalyticsTracker analytics;
    public RemoteConfigManager config;

    public LockScreenDefaultsController(RemoteConfigManager config,
                                        LockscreenPrefs preferences,
                                        AnalyticsTracker analytics) {
        this.config = config;

        this.preferences = preferences;
        this.analytics = analytics;

        config.listeners.add(this);
    }

    /**
     * Returns the raw config string without parsing or a fallback.
     */
    public String getOptOutImageView() {
        return config.getString("optOutImageView");
    }

    @Override
    public void onUpdate() {
        boolean shouldBeEnabledByDefault = config.getBoolean("lockscreen_enabled_by_default");

        SdkPreferences.instance.initialized = shouldBeEnabledByDefault;

        // apply() writes asynchronously, so the value lands in memory at once and on disk later.
        preferences.preferences.edit()
                .putBoolean("lock_screen_enabled_default", shouldBeEnabledByDefault)
                .apply();

        LockScreenManager.getInstance().updateComponentState();
        // The flag is read again from config and stored as the text "true" or "false".
        analytics.firebaseAnalytics.setUserProperty("lockscreen_set_default", String.valueOf(config.getBoolean("lockscreen_enabled_by_default")));
    }
}
