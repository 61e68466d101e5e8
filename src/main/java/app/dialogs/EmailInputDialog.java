/*
 * Adds an email field to the generic message dialog. The field starts with the stored email and
 * the cursor at its end, and callers can read the entry back or mark it with an error. getEmail
 * and showEmailError use the fields bound in onViewCreated, so they are only usable after the view
 * exists.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.json.JsonBuilder;

import lanvora.sdk.utils.Prefs;

/**
 * Reuses MessageDialog's arguments and buttons with a layout that adds an email field. The layout
 * must still contain the dialog_lanvora_* views the parent looks up.
 */
public class EmailInputDialog extends MessageDialog {

    public static final String TAG2 = EmailInputDialog.class.getSimpleName();

    public EditText emailField;
    public TextInputLayout emailLayout;

    public String getEmail() {
        // Reads the field through JsonBuilder.getText, the same helper the log-in dialog uses for
        // its email.
        return JsonBuilder.getText(emailField);
    }

    public void showEmailError(int messageRes) {
        // The error is enabled before its text is set, so the TextInputLayout shows the messageRes
        // string under the field.
        emailLayout.setErrorEnabled(true);
        emailLayout.setError(getString(messageRes));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_verify_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emailLayout = (TextInputLayout) view.findViewById(ViewIds.dialog_verify_email_tl);
        emailField = (EditText) view.findViewById(ViewIds.dialog_verify_email);
        emailField.setText(Prefs.getInstance().getEmail());
        // Puts the cursor after the prefilled text. This calls length() on the stored email, so
        // Prefs must return a non-null value here.
        emailField.setSelection(Prefs.getInstance().getEmail().length());
    }
}
