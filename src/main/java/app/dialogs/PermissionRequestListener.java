/*
 * Button handler for the explanation dialog. It requests GET_ACCOUNTS on behalf of the LogInDialog
 * it was built with.
 */
package app.dialogs;

import android.content.DialogInterface;

public class PermissionRequestListener
        implements DialogInterface.OnClickListener {

    public final LogInDialog dialog;

    public PermissionRequestListener(LogInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LogInDialog.requestAccountsPermission(dialog);
    }
}
