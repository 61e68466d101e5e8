/*
 * Button handler that only dismisses the dialog it belongs to.
 */
package app.deeplink;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
