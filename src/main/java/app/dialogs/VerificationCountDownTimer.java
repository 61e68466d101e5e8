/*
 * Counts down for the phone verification dialog. On each tick it writes the remaining seconds into
 * the dialog's timer label, and it dismisses the dialog when time runs out.
 */
package app.dialogs;

import android.os.CountDownTimer;

public class VerificationCountDownTimer extends CountDownTimer {

    public final PhoneVerificationDialog dialog;

    public VerificationCountDownTimer(PhoneVerificationDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, after "00:". For example, 45300 ms shows "00:45", and with no
        // padding 5000 ms shows "00:5".
        dialog.timerView.setText("00:" + millisUntilFinished / 1000L);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}
