/*
 * Base for lockscreen settings screens: it extends LoadingDialogManager, keeps a
 * LockscreenAnalytics, and defines SettingsListener to report the new enabled state.
 */
package app.lockscreen;

import app.lifeline.network.LoadingDialogManager;

public class LockscreenSettingsBase extends LoadingDialogManager {

    public LockscreenAnalytics lockscreen;

    public LockscreenSettingsBase(LockscreenAnalytics lockscreen) {
        this.lockscreen = lockscreen;
    }

    public interface SettingsListener {
        void onChanged(boolean enabled);
    }

}
