/*
 * Runs a referral screen that shows the user's personal code in an editable field. The user can
 * read referral details, copy the code, share it, or edit and save a new one. Saving checks that
 * the text is non-blank, has no spaces and that Prefs reports the device online, then submitCode
 * sends a create-code request. Two local broadcast receivers, registered on the first submit and
 * unregistered in onDestroy, handle what follows: "update_code_state" stores the share title and
 * message, and "filter-balance" ends loading, returns the field to its read-only look and offers
 * to share.
 */
package lanvora.base.activities;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qlixar.qlixar.R;

import kotlin.Pair;

import api.ResponseCallback;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.base.InviteDismissListener;
import app.settings.binding.TrackerHolder;
import app.ui.contracts.ContentView;
import app.ui.presenters.ContentPresenter;
import app.deeplink.AppUtils;
import app.deeplink.UIUtils;
import external.config.remote.TrackingHelper;

import lanvora.sdk.protobuf.CreateCodeRequest;
import lanvora.sdk.utils.Prefs;

public class InviteActivity extends BaseActivity implements View.OnClickListener, ContentView {

    public ContentPresenter clickHandler;

    /**
     * Id of the last clicked view; onClick sets it before its checks, including when the Done key
     * calls onClick.
     */
    public int    clickedId;
    /**
     * Title and message for the dialog shown after saving; both stay null until an
     * "update_code_state" broadcast supplies them.
     */
    public String shareTitle;
    public String shareMessage;

    public View friendsDetailsView;
    public View inviteButton;
    public View codeSaveView;
    public View codeCopyView;

    public TextView friendsText;
    public EditText codeInput;

    /**
     * Saves the share texts and turns the code field's cursor and activated state back on.
     */
    public BroadcastReceiver titleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            shareTitle = intent.getStringExtra("title");
            shareMessage = intent.getStringExtra("message");
            syncManager.sendMe(InviteActivity.this);
            codeInput.setCursorVisible(true);
            codeInput.setActivated(true);
        }
    };

    public BroadcastReceiver balanceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips all UI work once the activity is finishing, so no dialog is shown on a closing
            // window.
            if (!isFinishing()) {

                dismissLoading();

                // Back to the read-only look: cursor hidden, copy shown, save hidden, keyboard
                // dismissed.
                codeInput.setCursorVisible(false);
                codeCopyView.setVisibility(View.VISIBLE);
                codeSaveView.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);

                // The dialog theme and the button labels below are resolved from theme attributes
                // through AppUtils.
                AlertDialog.Builder builder = new AlertDialog.Builder(InviteActivity.this, AppUtils.getThemeResourceId(InviteActivity.this, R.attr.dialogTheme));
                builder.setTitle(shareTitle);
                builder.setMessage(shareMessage);
                builder.setPositiveButton(AppUtils.getThemeResourceId(InviteActivity.this, R.attr.messageShareCode), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Share runs before dismiss; both buttons close the dialog.
                        shareReferral();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(AppUtils.getThemeResourceId(InviteActivity.this, R.attr.messageNotNow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }

    };
    /**
     * Set by the first submitCode so later submits don't register the same receivers again.
     */
    public boolean          receiversRegistered;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    public String getInputCode() {
        // Returns the field's current text as typed, without trimming; validation, copy and submit
        // all use it.
        return codeInput.getText()
                        .toString();
    }

    public boolean isOnline() {
        return Prefs.getInstance()
                    .isOnline();
    }

    public void submitCode() {
        if (!receiversRegistered) {
            LocalBroadcastManager.getInstance(this)
                   .registerReceiver(titleReceiver, new IntentFilter("update_code_state"));

            LocalBroadcastManager.getInstance(this)
                   .registerReceiver(balanceReceiver, new IntentFilter("filter-balance"));
            receiversRegistered = true;
        }

        // Closed by balanceReceiver when the "filter-balance" broadcast arrives.
        showLoading();
        String code = getInputCode();
        // The request carries the raw field text, already checked in onClick for blanks and
        // spaces; the enqueued callback gets this activity.
        syncManager.api.createCode(CreateCodeRequest.newBuilder().setCode(code).build()).enqueue(new ResponseCallback<>(this, 6));
    }

    public void shareReferral() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares the partner text and the personal code from Prefs joined by one space, not the
        // field's text; for example "Use my code" and "AB12" give "Use my code AB12".
        sendIntent.putExtra(Intent.EXTRA_TEXT, TrackingHelper.getPartnerConfig(this).getReferralShareText() + " " + Prefs.getInstance().getPersonalCode());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(AppUtils.getThemeResourceId(InviteActivity.this, R.attr.messageShareVia))));

        TrackerHolder tracker = this.analytics;
        Bundle bundle = new Bundle();
        // The app picked in the chooser is not known here, so the method is logged as unknown,
        // unlike the clipboard path.
        bundle.putString("method", "unknown");
        tracker.tracker.firebaseAnalytics.logEvent("share_code", bundle);
    }

    @Override
    public void onClick(final View view) {
        clickedId = view.getId();
        ContentPresenter presenter = clickHandler;

        InviteActivity detailsView = (InviteActivity) presenter.view;
        // Title comes from Prefs and body from the partner config; the close button's listener
        // holds this activity.
        if (detailsView.clickedId == ViewIds.invite_friends_details) {
            AlertDialog.Builder builder = new AlertDialog.Builder(detailsView, AppUtils.getThemeResourceId(detailsView, R.attr.dialogTheme));
            String referralTitle = Prefs.getInstance().getReferralTitle();
            builder.setTitle(referralTitle);
            String referralDetails = TrackingHelper.getPartnerConfig(detailsView).getReferralDetails();
            builder.setMessage(referralDetails);
            builder.setPositiveButton(AppUtils.getThemeResourceId(detailsView, R.attr.messageClose), new InviteDismissListener(detailsView));
            builder.show();
        }

        InviteActivity codeView = (InviteActivity) presenter.view;
        // Tapping the field enters edit mode: cursor on, copy hidden, save shown.
        if (codeView.clickedId == ViewIds.invite_code) {
            codeView.codeInput.setCursorVisible(true);
            codeView.codeCopyView.setVisibility(View.GONE);
            codeView.codeSaveView.setVisibility(View.VISIBLE);
        }

        InviteActivity copyView = (InviteActivity) presenter.view;
        if (copyView.clickedId == ViewIds.invite_code_copy) {
            // The same theme string is used for the toast and as the clip label; the clip holds
            // the field's current text.
            Toast.makeText(copyView, AppUtils.getThemeResourceId(copyView, R.attr.messageCopiedToClipboard), Toast.LENGTH_SHORT)
                 .show();
            ((ClipboardManager) copyView.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(copyView.getString(AppUtils.getThemeResourceId(copyView, R.attr.messageCopiedToClipboard)),
                    copyView.getInputCode()));
            TrackerHolder tracker = copyView.analytics;
            Bundle bundle = BundleKt.bundleOf(new Pair<>("method", "clipboard"));
            tracker.tracker.firebaseAnalytics.logEvent("share_code", bundle);
        }

        InviteActivity saveView = (InviteActivity) presenter.view;
        if (saveView.clickedId == ViewIds.invite_code_save) {
            // Checks run in order: empty text, then any space, then online state, and only a code
            // passing all three is submitted. For example "AB 12" stops at the space dialog, and
            // so does " AB12", since nothing is trimmed.
            if (saveView.getInputCode().isEmpty()) {
                InviteActivity alertView = (InviteActivity) presenter.view;
                UIUtils.showResourceDialog(alertView, AppUtils.getThemeResourceId(alertView, R.attr.messageNoBlankTitle), AppUtils.getThemeResourceId(alertView, R.attr.messageNoBlankMessage));
            } else if (((InviteActivity) presenter.view).getInputCode().contains(" ")) {
                InviteActivity alertView = (InviteActivity) presenter.view;
                UIUtils.showResourceDialog(alertView, AppUtils.getThemeResourceId(alertView, R.attr.messageNoSpaceTitle), AppUtils.getThemeResourceId(alertView, R.attr.messageNoSpaceMessage));
            } else if (((InviteActivity) presenter.view).isOnline()) {
                ((InviteActivity) presenter.view).submitCode();
            } else {
                ((InviteActivity) presenter.view).showOfflineError();
            }
        }

        InviteActivity buttonView = (InviteActivity) presenter.view;
        // Same share flow as the dialog's positive button.
        if (buttonView.clickedId == ViewIds.invite_button) {
            buttonView.shareReferral();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        friendsText = (TextView) findViewById(ViewIds.invite_friends_text);
        codeInput = (EditText) findViewById(ViewIds.invite_code);
        codeSaveView = findViewById(ViewIds.invite_code_save);
        codeCopyView = findViewById(ViewIds.invite_code_copy);
        friendsDetailsView = findViewById(ViewIds.invite_friends_details);
        inviteButton = findViewById(ViewIds.invite_button);
        // Save stays hidden until the field is tapped.
        codeSaveView.setVisibility(View.GONE);

        friendsText.setText(TrackingHelper.getPartnerConfig(this)
                                             .getReferralText());

        codeInput.setText(Prefs.getInstance()
                               .getPersonalCode());
        // Puts the cursor after the last character; a code of "AB12" gives position 4.
        codeInput.setSelection(Prefs.getInstance()
                                    .getPersonalCode()
                                    .length());
        // The cursor stays hidden until the field is tapped or a title broadcast arrives.
        codeInput.setCursorVisible(false);
        // The Done key runs the same blank, space and online checks as the save button.
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Passing the save view makes onClick record its id, so the save checks run.
                onClick(codeSaveView);
                handled = true;
            }
            // Other editor actions return false and keep the default behaviour.
            return handled;
        });

        codeInput.setOnClickListener(this);
        codeSaveView.setOnClickListener(this);
        codeCopyView.setOnClickListener(this);
        friendsDetailsView.setOnClickListener(this);
        inviteButton.setOnClickListener(this);

        // Created last; the onClick checks all go through this presenter.
        clickHandler = new ContentPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Runs whether or not submitCode registered the receivers.
        LocalBroadcastManager.getInstance(this)
               .unregisterReceiver(titleReceiver);
        LocalBroadcastManager.getInstance(this)
               .unregisterReceiver(balanceReceiver);
        super.onDestroy();
    }
}
