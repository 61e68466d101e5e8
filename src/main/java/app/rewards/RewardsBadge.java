/*
 * Settings subclass whose only change is isRewardsNewScreen, which is true only when the
 * rewards_main_screen string equals "new".
 */
package app.rewards;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.RemoteConfigManager;
import app.lockscreen.LockscreenPrefs;
import app.settings.binding.LockScreenSettings;

public class RewardsBadge extends LockScreenSettings {
    public RewardsBadge(RemoteConfigManager configManager, LockscreenPrefs lockscreenPrefs, AnalyticsTracker tracker) {
        super(configManager, lockscreenPrefs, tracker);
    }

    @Override
    public boolean isRewardsNewScreen() {
        // Writing the literal first makes a null setting yield false instead of throwing.
        return "new".equals(settings.getString("rewards_main_screen"));
    }

}
