/*
 * Holds the lockscreen settings screen and its change listener for use as an opt-in dialog
 * listener, and adds no methods of its own.
 */
package app.lockscreen;

import app.dialog.OptInDialogFragment;

public class LockscreenOptInListener implements OptInDialogFragment.OptInListener {

    public final LockscreenSettingsBase settings;
    public final LockscreenSettingsBase.SettingsListener listener;

    public LockscreenOptInListener(LockscreenSettingsBase settings, LockscreenSettingsBase.SettingsListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

}
