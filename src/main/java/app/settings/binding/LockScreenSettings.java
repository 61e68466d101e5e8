/*
 * Binds remote config values to lock screen state. The constructor registers the instance as a
 * config listener, and each onUpdate reads the default-enabled flag and copies it into the SDK
 * preferences singleton, the lockscreen preferences and an analytics user property, and asks the
 * lock screen manager to update its component state.
 */
package app.settings.binding;

import app.device.SdkPreferences;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.RemoteConfigManager;
import app.resources3.LockScreenManager;
import app.lockscreen.LockscreenPrefs;

public class LockScreenSettings implements RemoteConfigManager.ConfigListener {
    public RemoteConfigManager settings;
    public LockscreenPrefs rewards;
    public AnalyticsTracker tracker;

    public LockScreenSettings(RemoteConfigManager settings, LockscreenPrefs rewards,
                              AnalyticsTracker tracker) {

        this.settings = settings;
        this.rewards = rewards;
        this.tracker = tracker;
        settings.listeners.add(this);
    }

    public boolean isLockScreenEnabledByDefault() {
        return settings.getBoolean("lockscreen_enabled_by_default");
    }

    public boolean isRewardsNewScreen() {
        final String rewards_screen = settings.getString("rewards_main_screen");
        // Putting the literal first means a missing value gives false instead of throwing.
        return "new".equals(rewards_screen);
    }

    @Override
    public void onUpdate() {
        final boolean enabled = isLockScreenEnabledByDefault();

        SdkPreferences.instance.initialized = enabled;
        rewards.preferences.edit().putBoolean("lock_screen_enabled_default", enabled).apply();
        LockScreenManager.getInstance().updateComponentState();

        // Report the current default as a user property
        tracker.firebaseAnalytics.setUserProperty("lockscreen_set_default", String.valueOf(isLockScreenEnabledByDefault()));
    }
}
