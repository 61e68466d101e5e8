package app.ui.base;

import android.content.DialogInterface;

import lanvora.base.activities.MainActivity;

/**
 * No on the change-phone question: the question closes and the number stays.
 */
public class ChangePhoneCancelListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ChangePhoneCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
