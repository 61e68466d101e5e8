/*
 * Collects an email and a password entered twice, and switches between normal and error styling as
 * a ProgressListener. Tapping the empty email field offers the device's account emails; if
 * GET_ACCOUNTS is missing, it first explains and requests it. A denial, or picking the final
 * "another email" entry, turns the field into plain manual input. Each password field has its own
 * checkbox that toggles hidden and visible text without moving the cursor or changing the font.
 */
package app.signup;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.lifeline.network.AppLogger;
import app.main.R;
import app.callbacks.ProgressListener;
import app.deeplink.AppUtils;
import app.rewards.ui.EmailAccountAdapter;

public class SignUpEmailFragment extends Fragment implements ProgressListener {

    public View rootView;
    public TextView errorView;
    public EditText emailField;
    /**
     * Holds the last account email picked from the list; typing in the field does not update it.
     */
    public String selectedEmail;
    public EditText passwordField;
    public EditText repeatPasswordField;
    public CheckBox passwordVisibilityBox;
    public CheckBox repeatPasswordVisibilityBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up_3, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        errorView = (TextView) view.findViewById(R.id.sign_up_3_error);
        emailField = (EditText) view.findViewById(R.id.sign_up_3_email);
        emailField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty or whitespace-only field starts the picker flow, so taps while
                // editing an existing address do nothing extra.
                if (emailField.getText().toString().trim().equals("")) {
                    if (AppUtils.hasPermission(SignUpEmailFragment.this.getActivity(), Manifest.permission.GET_ACCOUNTS)) {
                        showEmailPicker();
                    } else {
                        showPermissionDialog();
                    }
                }
            }
        });
        passwordField = (EditText) view.findViewById(R.id.sign_up_3_password);
        // Android switches password fields to a monospace font when this input type is set, so the
        // default typeface is put back right after.
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setTypeface(Typeface.DEFAULT);
        repeatPasswordField = (EditText) view.findViewById(R.id.sign_up_3_repeat_password);
        repeatPasswordField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        repeatPasswordField.setTypeface(Typeface.DEFAULT);
        passwordVisibilityBox = (CheckBox) view.findViewById(R.id.sign_up_3_password_visibility);
        passwordVisibilityBox.setOnCheckedChangeListener((v, isChecked) -> {
            // setInputType can reset the cursor, so the selection end is saved first and restored
            // afterwards. Because only the end is kept, a ranged selection collapses to a caret.
            int selectionPosition = passwordField.getSelectionEnd();
            if (isChecked) {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT|
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            passwordField.setTypeface(Typeface.DEFAULT);
            passwordField.setSelection(selectionPosition);
        });

        repeatPasswordVisibilityBox = (CheckBox) view.findViewById(R.id.sign_up_3_repeat_password_visibility);
        repeatPasswordVisibilityBox.setOnCheckedChangeListener((v, isChecked) -> {
            // The same toggle as above, applied to the repeat field and driven by its own
            // checkbox.
            int selectionPosition = repeatPasswordField.getSelectionEnd();
            if (isChecked) {
                repeatPasswordField.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                repeatPasswordField.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            repeatPasswordField.setTypeface(Typeface.DEFAULT);
            repeatPasswordField.setSelection(selectionPosition);
        });
    }
    
    /**
     * Shown instead of the picker when GET_ACCOUNTS is not granted. Its only button leads to the
     * system permission request.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), AppUtils.getThemeResourceId(getActivity(), R.attr.dialogTheme));
        dialogBuilder.setTitle(R.string.choose_email);
        dialogBuilder.setMessage(R.string.dialog_permission_contacts);
        dialogBuilder.setPositiveButton(R.string.navigation_next, this::onPermissionDialogClick);
        dialogBuilder.show();
    }

    public void onPermissionDialogClick(DialogInterface dialog, int id) {
        // The permission is checked again before asking. Request code 1 is the value that
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(getActivity(),
            Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; any other code has no effect.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, the picker opens at once, so the user does not have to tap the
                    // field again.
                    showEmailPicker();
                    AppLogger.logDebugWithTag(SignUpEmailFragment.class.getSimpleName(), "Permission granted");
                } else {
                    // On denial, the field is made focusable and loses its click handler. Later
                    // taps then just edit text and never ask for the permission again.
                    emailField.setFocusable(true);
                    emailField.setOnClickListener(null);
                    AppLogger.logDebugWithTag(SignUpEmailFragment.class.getSimpleName(), "Permission denied");
                }
            }
        }
    }

    public final void showEmailPicker() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), AppUtils.getThemeResourceId(getActivity(), R.attr.dialogTheme));
        alertDialog.setTitle(getString(R.string.email));

        // One extra entry is appended to the account emails. The list is therefore never empty,
        // and the extra entry is always last.
        List<String> emails = AppUtils.getAccountEmails(this.getActivity());
        String another = getString(R.string.enter_another_email);
        emails.add(another);

        final EmailAccountAdapter adapter = new EmailAccountAdapter(getActivity(),R.layout.item_email, emails);
        // The last entry is "enter another email" and leaves the field for manual input
        alertDialog.setAdapter(adapter, (dialog, which) -> {
            // Example: with two account emails the list has three items. Index 0 or 1 fills the
            // field and moves the cursor to the end, while index 2 only closes the dialog.
            if (which < emails.size() - 1) {
                selectedEmail = adapter.getItem(which);
                emailField.setText(selectedEmail);
                emailField.setSelection(selectedEmail.length());
                dialog.dismiss();
            } else {
                // Removing the listener stops later taps from reopening this list while the user
                // types an address.
                emailField.setOnClickListener(null);
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    @Override
    public void onFinished() {
        // Puts back the normal background and hides the error text while keeping its layout space.
        rootView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp3Background));
        errorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgress(int messageId) {
        // Applies the error background and shows the given string resource as the message.
        rootView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp3BackgroundError));
        errorView.setText(messageId);
        errorView.setVisibility(View.VISIBLE);
    }

}
