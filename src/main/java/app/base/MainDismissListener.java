/*
 * Dialog button listener for MainActivity; any button press just dismisses the dialog that was
 * clicked.
 */
package app.base;

import android.content.DialogInterface;

import lanvora.base.activities.MainActivity;

public class MainDismissListener
        implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
