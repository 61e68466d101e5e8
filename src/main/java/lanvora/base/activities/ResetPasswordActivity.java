/*
 * Sets a new password from a reset link. The link's token is stored as the auth value, and the two
 * password fields must match after trimming before an update request with request code 9 is sent.
 * A mismatch shows a themed dialog, and being offline shows the offline error.
 */
package lanvora.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.ui.contracts.PromotionsView;
import app.ui.presenters.PromotionsPresenter;
import app.deeplink.AppUtils;
import app.deeplink.UIUtils;
import api.ResponseCallback;

import lanvora.sdk.protobuf.UpdatePasswordRequest;
import lanvora.sdk.utils.Prefs;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener, PromotionsView {
    public int clickedId;
    public Button saveButton;
    public EditText passwordInput, confirmInput;
    public PromotionsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sends the launching intent through the same path as intents delivered later, so the
        // token is stored before any save click.
        onNewIntent(getIntent());


        passwordInput = (EditText) findViewById(ViewIds.reset_password_1);
        // Combining the text class with the password variation makes both fields mask their input.
        passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);

        confirmInput = (EditText) findViewById(ViewIds.reset_password_2);
        confirmInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);

        saveButton = (Button) findViewById(ViewIds.reset_password_save);
        saveButton.setOnClickListener(this);

        presenter = new PromotionsPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final String action = intent.getAction();
        final String dataString = intent.getDataString();


        // The reset link carries the auth token after the first '='
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
            // Without an '=', indexOf gives -1 and the whole data string becomes the token.
            // Example: "x?t=abc" gives "abc", and "x?t=a=b" gives "a=b", because only the first
            // '=' splits.
            String token = dataString.substring(dataString.indexOf("=") + 1);
            Prefs.getInstance
                    ().setAuth(token);
        }
    }

    @Override
    public void onClick(View v) {
        clickedId = v.getId();

        ResetPasswordActivity resetView = (ResetPasswordActivity) presenter.view;
        if (resetView.clickedId == ViewIds.reset_password_save) {
            // The fields are compared after trimming, so "abc " matches "abc"; two empty fields
            // also match.
            if (resetView.passwordInput.getText().toString().trim()
                    .equals(resetView.confirmInput.getText().toString().trim())) {
                if (resetView.isOnline()) {
                    // The trimmed value is the one sent, and it goes under the auth token stored
                    // from the link.
                    String password = resetView.passwordInput.getText().toString().trim();
                    resetView.syncManager.api.updatePassword(UpdatePasswordRequest.newBuilder().setNewPassword(password).build())
                            .enqueue(new ResponseCallback<>(resetView, 9));
                } else {
                    resetView.showOfflineError();
                }
            } else {
                UIUtils.showResourceDialog(resetView,
                        AppUtils.getThemeResourceId(resetView, R.attr.messageNotMatchingPasswordsTitle),
                        AppUtils.getThemeResourceId(resetView, R.attr.messageNotMatchingPasswordsMessage));
            }
        }
    }

    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }
}
