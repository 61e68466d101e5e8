/*
 * Collects an email address and sends a forgot-password request for it. Tapping the email field
 * opens a picker of the device's account emails when GET_ACCOUNTS is granted. Otherwise it shows a
 * rationale dialog whose Next button is handled by ResetPasswordDialogListener. A permission
 * result with request code 1 either opens the picker or leaves the field for plain typing. The
 * send button reads whatever the field holds and enqueues a ForgotPasswordRequest through
 * syncManager.
 */
package lanvora.base.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import com.qlixar.qlixar.R;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.base.ResetPasswordDialogListener;
import app.rewards.ui.EmailAccountAdapter;
import app.deeplink.AppUtils;
import app.lifeline.network.AppLogger;
import api.ResponseCallback;

import lanvora.sdk.protobuf.ForgotPasswordRequest;

public class ResetPasswordRequestActivity extends BaseActivity {
    public EditText emailField;

    public String selectedEmail;

    /**
     * Static entry point used by the field's click listener once the permission check passes; it
     * only forwards to showEmailPicker on the given activity.
     */
    public static void showAccountPicker(ResetPasswordRequestActivity activity) {
        activity.showEmailPicker();
    }

    /**
     * Built with the theme's dialogTheme attribute, like the picker, so both dialogs share one
     * style; it has no negative button.
     */
    public static void showPermissionRationale(ResetPasswordRequestActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AppUtils.getThemeResourceId(activity, R.attr.dialogTheme));
        builder.setTitle(StringResources.choose_email);
        builder.setMessage(StringResources.dialog_permission_contacts);
        builder.setPositiveButton(StringResources.navigation_next, new ResetPasswordDialogListener(activity));
        builder.show();
    }

    /**
     * Asks only when GET_ACCOUNTS is not already granted; request code 1 is the one case handled
     * in onRequestPermissionsResult.
     */
    public static void requestAccountsPermission(ResetPasswordRequestActivity activity) {
        if (activity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password_request;
    }

    public final void showEmailPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
        builder.setTitle(getString(StringResources.email));
        // The extra entry appended below always sits at the last index, after every account email,
        // and the click handler identifies it by that position.
        final List<String> emails = AppUtils.getAccountEmails(this);

        emails.add(getString(StringResources.enter_another_email));

        final EmailAccountAdapter adapter = new EmailAccountAdapter(this, R.layout.item_email, emails);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With two accounts the list has three entries: which 0 or 1 copies that email
                // into the field, and which 2 is the "enter another email" row.
                if (which < emails.size() - 1) {
                    selectedEmail = (String) adapter.getItem(which);
                    emailField.setText(selectedEmail);
                    // Moves the cursor to the end of the copied email.
                    emailField.setSelection(selectedEmail.length());
                    dialog.dismiss();
                } else {
                    // Dropping the listener stops later taps from reopening the picker, so the
                    // user can type an address instead.
                    emailField.setOnClickListener(null);
                    dialog.dismiss();
                }
            }
        };
        builder.setAdapter(adapter, listener);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailField = (EditText) findViewById(ViewIds.reset_password_request_email);
        emailField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.hasPermission(ResetPasswordRequestActivity.this, Manifest.permission.GET_ACCOUNTS)) {
                    showAccountPicker(ResetPasswordRequestActivity.this);
                } else {
                    showPermissionRationale(ResetPasswordRequestActivity.this);
                }
            }
        });

        findViewById(ViewIds.send_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw field text, including an empty string; the request is tagged with
                // request code 10 for ResponseCallback.
                email = emailField.getText().toString();
                syncManager.api.forgotPassword(ForgotPasswordRequest.newBuilder().setEmail(email).build())
                        .enqueue(new ResponseCallback<>(ResetPasswordRequestActivity.this, 10));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults array counts as a denial, the same as an explicit refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showEmailPicker();
                    AppLogger.logDebugWithTag(ResetPasswordRequestActivity.class.getSimpleName(), "Permission granted");
                } else {
                    // On denial the field becomes focusable and loses its picker listener, so the
                    // email can only be typed by hand.
                    emailField.setFocusable(true);
                    emailField.setOnClickListener(null);
                    AppLogger.logDebugWithTag(ResetPasswordRequestActivity.class.getSimpleName(), "Permission denied");
                }
                return;
            }
        }
    }
}
