/*
 * Dialog button listener that, on any button, has ResetPasswordRequestActivity request the
 * accounts permission through its static helper, passing the activity itself.
 */
package app.base;

import android.content.DialogInterface;

import lanvora.base.activities.ResetPasswordRequestActivity;

public class ResetPasswordDialogListener
        implements DialogInterface.OnClickListener {

    public final ResetPasswordRequestActivity activity;

    public ResetPasswordDialogListener(ResetPasswordRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResetPasswordRequestActivity.requestAccountsPermission(activity);
    }
}
