/*
 * Confirm handler for the settings logout dialog. It shows a loading message, starts LogoutTask
 * with this listener as its argument, and then turns the lock screen off only for the two flavors
 * named below.
 */
package app.base;

import android.content.DialogInterface;

import app.resources4.StringResources;
import app.device.SdkPreferences;
import app.sdk.logout.LogoutTask;
import app.resources3.LockScreenManager;

import lanvora.base.activities.SettingsActivity;

public class SettingsLogoutListener
        implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;

    public SettingsLogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The message goes up before the task starts so it covers the whole logout.
        activity.showLoadingMessage(StringResources.loading_log_out);
        new LogoutTask(activity).execute(this);
        final String flavor = SdkPreferences.instance.getFlavor();
        // getFlavor must not return null here. Only "lanvora" and "sliidered", in any letter case,
        // make the extra call.
        if(flavor.equalsIgnoreCase("lanvora") || flavor.equalsIgnoreCase("sliidered"))
            LockScreenManager.getInstance().setEnabled(false);
    }
}
