/*
 * Collects an email and password and passes them to the host activity's ResultListener when the
 * log-in button is tapped. Tapping an empty email field offers the device's account emails. On the
 * first try without the contacts permission, an explanation dialog appears, and its Next button
 * goes through PermissionRequestListener to request GET_ACCOUNTS; the answer arrives in
 * onRequestPermissionsResult. Otherwise showEmailChooser lists the accounts. onClick reaches the
 * dialog by casting the view of the DialogPresenter created in onViewCreated, so that presenter
 * must expose this dialog as a LogInDialog.
 */
package app.dialogs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import com.qlixar.qlixar.R;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.callbacks.CloseListener;
import app.callbacks.ResultListener;
import app.deeplink.AppUtils;
import app.deeplink.ChoiceClickListener;
import app.json.JsonBuilder;
import app.lifeline.network.AppLogger;
import app.rewards.ui.EmailAccountAdapter;
import app.ui.contracts.DialogView;
import app.ui.presenters.DialogPresenter;

public class LogInDialog extends DialogFragment implements DialogView, View.OnClickListener, CloseListener {

    public static final String TAG = LogInDialog.class.getSimpleName();

    /**
     * Id of the last tapped view. onClick stores it first, and both of its branches compare
     * against it.
     */
    public int clickedViewId;
    public EditText emailField;
    public EditText passwordField;
    public CheckBox passwordVisibilityBox;
    public Button loginButton;
    public ResultListener callback;
    public DialogPresenter presenter;
    public String selectedEmail;
    /**
     * Becomes true once the explanation has been shown or a permission answer has arrived. Later
     * taps on an empty email field then go straight to the chooser.
     */
    public boolean permissionAsked = false;

    /**
     * A null email removes the field's click listener, so further taps no longer open the chooser.
     * Otherwise the email fills the field with the cursor placed after its last character.
     */
    public void setEmail(String email) {
        if (email == null) {
            emailField.setOnClickListener(null);
        } else {
            selectedEmail = email;
            emailField.setText(email);
            emailField.setSelection(selectedEmail.length());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ResultListener, or this cast throws ClassCastException.
        callback = (ResultListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, AppUtils.getThemeResourceId(getActivity(), R.attr.dialogTheme));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_log_in, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emailField = (EditText) view.findViewById(ViewIds.dialog_log_in_email);
        emailField.setOnClickListener(this);
        passwordField = (EditText) view.findViewById(ViewIds.dialog_log_in_password);
        // The field starts masked. The typeface is reset right after because switching to a
        // password input type changes the font to monospace.
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordVisibilityBox = (CheckBox) view.findViewById(ViewIds.dialog_log_in_password_visibility);
        passwordVisibilityBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isVisible) {
                // Changing the input type moves the cursor, so its end position is saved here and
                // restored afterwards. The typeface is set again for the same reason as at setup.
                int start = passwordField.getSelectionEnd();
                passwordField.setInputType(isVisible ?
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordField.setTypeface(Typeface.DEFAULT);
                passwordField.setSelection(start);
            }
        });
        loginButton = (Button) view.findViewById(ViewIds.dialog_log_in_button);
        loginButton.setOnClickListener(this);
        presenter = new DialogPresenter(this);
    }

    @Override
    public void onClick(View view) {
        clickedViewId = view.getId();
        LogInDialog emailDialog = (LogInDialog) presenter.view;
        // The chooser path runs only for a tap on the email field while it holds nothing but
        // whitespace. For example, "  " trims to "" and qualifies, while "a" does not.
        if (emailDialog.clickedViewId == ViewIds.dialog_log_in_email
                && emailDialog.emailField.getText().toString().trim().equals("")) {
            LogInDialog checkDialog = (LogInDialog) presenter.view;
            // Explain the contacts permission once before requesting it
            if (!checkDialog.permissionAsked
                    && !AppUtils.hasPermission(checkDialog.getActivity(), Manifest.permission.GET_ACCOUNTS)) {
                LogInDialog explainDialog = (LogInDialog) presenter.view;
                AlertDialog.Builder alert = new AlertDialog.Builder(explainDialog.getActivity(),
                        AppUtils.getThemeResourceId(explainDialog.getActivity(), R.attr.dialogTheme));
                alert.setTitle(StringResources.choose_email);
                alert.setMessage(StringResources.dialog_permission_contacts);
                // The Next button hands this dialog to PermissionRequestListener, and the
                // request's result comes back in onRequestPermissionsResult.
                alert.setPositiveButton(StringResources.navigation_next, new PermissionRequestListener(explainDialog));
                alert.show();
                // Set as soon as the explanation shows. Even if it is closed without Next, the
                // next tap on the empty field goes to the chooser.
                explainDialog.permissionAsked = true;
            } else {
                ((LogInDialog) presenter.view).showEmailChooser();
            }
        }
        // This check is independent of the email branch. Only a tap on the log-in button sends the
        // email and trimmed password to the host and closes the dialog.
        LogInDialog loginDialog = (LogInDialog) presenter.view;
        if (loginDialog.clickedViewId == ViewIds.dialog_log_in_button) {
            loginDialog.callback.onResult(JsonBuilder.getText(loginDialog.emailField),
                    loginDialog.passwordField.getText().toString().trim());
            loginDialog.dismiss();
        }
    }

    public void showEmailChooser() {
        Context context = getActivity();
        AlertDialog.Builder alert = new AlertDialog.Builder(context,
                AppUtils.getThemeResourceId(context, R.attr.dialogTheme));
        alert.setTitle(context.getString(StringResources.email));
        // With no account emails, nothing is shown. Otherwise an "enter another email" entry is
        // added as the last row, so two accounts give three rows; the returned list must therefore
        // allow add().
        List<String> emails = AppUtils.getAccountEmails(context);
        if (emails.size() != 0) {
            emails.add(context.getString(StringResources.enter_another_email));
            final EmailAccountAdapter accountAdapter =
                    new EmailAccountAdapter(context, R.layout.item_email, emails);
            final ChoiceClickListener listener = new ChoiceClickListener(emails, this, accountAdapter);
            alert.setAdapter(accountAdapter, listener);
            alert.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 13001 is the GET_ACCOUNTS request code
        if (requestCode == 13001) {
            // A non-empty result whose first entry is granted opens the chooser at once. An empty
            // result, as from an interrupted request, is treated as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showEmailChooser();
                AppLogger.logDebugWithTag(TAG, "Permission granted");
                permissionAsked = true;
            } else {
                // On denial the fields are made focusable and the email click listener is removed,
                // so the user types the email by hand instead.
                emailField.setFocusable(true);
                emailField.setOnClickListener(null);
                passwordField.setFocusable(true);
                AppLogger.logDebugWithTag(TAG, "Permission denied");
                permissionAsked = true;
            }
        }
    }

    /**
     * Requests GET_ACCOUNTS through the given dialog, using the 13001 code that
     * onRequestPermissionsResult checks. If the permission is already granted, it does nothing and
     * no result callback follows.
     */
    public static void requestAccountsPermission(LogInDialog dialog) {
        boolean hasPermission = (ContextCompat.checkSelfPermission(dialog.getActivity(),
                Manifest.permission.GET_ACCOUNTS) ==
                PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            dialog.requestPermissions(
                    new String[]{Manifest.permission.GET_ACCOUNTS},
                    13001);
        }
    }
}
