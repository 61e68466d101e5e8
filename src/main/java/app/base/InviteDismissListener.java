/*
 * Dialog button listener for InviteActivity; any button press just dismisses the dialog that was
 * clicked.
 */
package app.base;

import android.content.DialogInterface;

import lanvora.base.activities.InviteActivity;

public class InviteDismissListener
        implements DialogInterface.OnClickListener {

    public final InviteActivity activity;

    public InviteDismissListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
