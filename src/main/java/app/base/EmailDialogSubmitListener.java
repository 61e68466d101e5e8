/*
 * Handles the submit button of the email dialog on MainActivity. The typed address is first
 * compared with the email stored in Prefs, and in either case it must be non-empty and well
 * formed, or the dialog shows a themed error and stays open. A valid address that matches the
 * stored one sends the postEvr request. A valid address that differs starts an email update
 * through MainActivity. Both valid paths clear the field error, show loading and dismiss the
 * dialog.
 */
package app.base;

import android.view.View;

import app.resources4.AttrIds;
import com.qlixar.qlixar.R;
import app.deeplink.AppUtils;
import app.dialogs.EmailInputDialog;
import api.ResponseCallback;

import lanvora.base.activities.MainActivity;
import lanvora.sdk.utils.Prefs;

public class EmailDialogSubmitListener
        implements View.OnClickListener {

    public final MainActivity    activity;
    public final EmailInputDialog dialog;

    public EmailDialogSubmitListener(MainActivity activity, EmailInputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickedView) {
        // A null stored email never equals the typed text, so it takes the update branch.
        if (dialog.getEmail().equals(Prefs.getInstance().getEmail())) {

            // The empty check runs before the format check so an empty field gets its own message
            // rather than the invalid-format one.
            if (dialog.getEmail().isEmpty()) {
                dialog.showEmailError(AppUtils.getThemeResourceId(activity, R.attr.messageEmptyEmailError));
            } else if (!AppUtils.isValidEmail(dialog.getEmail())) {
                dialog.showEmailError(AppUtils.getThemeResourceId(activity, R.attr.messageInvalidEmailError));
            } else {
                dialog.emailLayout.setError(null);
                dialog.emailLayout.setErrorEnabled(false);
                activity.showLoading();

                // Request code 14 lets ResponseCallback tell this reply apart from others it
                // handles for the activity.
                activity.syncManager.api.postEvr()
                        .enqueue(new ResponseCallback<>(activity, 14));
                dialog.dismiss();
            }
        } else {

            // Same validation order as above: empty first, then format.
            if (dialog.getEmail().isEmpty()) {
                dialog.showEmailError(AppUtils.getThemeResourceId(activity, R.attr.messageEmptyEmailError));
            } else if (!AppUtils.isValidEmail(dialog.getEmail())) {
                dialog.showEmailError(AppUtils.getThemeResourceId(activity, R.attr.messageInvalidEmailError));
            } else {
                dialog.emailLayout.setError(null);
                dialog.emailLayout.setErrorEnabled(false);
                activity.showLoading();
                // Loading is shown before the request so the spinner covers the whole update call.
                MainActivity.requestEmailUpdate(activity, dialog.getEmail());
                dialog.dismiss();
            }
        }
    }
}
