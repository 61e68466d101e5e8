package app.ui.base;

import android.content.DialogInterface;

import lanvora.base.activities.MainActivity;

/**
 * Yes on the change-phone question: the number dialog opens to verify the new number.
 */
public class ChangePhoneConfirmListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ChangePhoneConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startPhoneVerification();
    }
}
