/*
 * Lets the user type, or receive through the "CLAIM_CODE" extra, a promotion code and claim it
 * from the server; an invite row opens InviteActivity when invites are enabled. Apply sends the
 * upper-cased, trimmed code with request code 7, and the response handlers log a Firebase
 * Analytics event carrying that code. A local "update_code_state" broadcast, registered in
 * onCreate and unregistered in onDestroy, closes the loading dialog, shows any title and message
 * it carries, and clears the field.
 */
package lanvora.base.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.ui.contracts.MenuView;
import app.ui.presenters.MenuPresenter;
import app.deeplink.AppConfig;
import app.deeplink.UIUtils;
import api.ResponseCallback;

import lanvora.sdk.protobuf.ClaimCodeRequest;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.utils.Prefs;

public class PromotionsActivity extends BaseActivity implements MenuView,
        View.OnClickListener {
    public int clickedId;
    public EditText codeInput;
    public MenuPresenter presenter;
    public View inviteView;
    public Button applyButton;
    /**
     * Reused across claims; each apply overwrites "editTextCode", so events always carry the last
     * code sent.
     */
    public Bundle claimBundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must stay paired with the unregister in onDestroy, or the receiver outlives the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(claimReceiver,
                new IntentFilter("update_code_state"));

        inviteView = findViewById(ViewIds.promotions_invite_friends);

        if (AppConfig.inviteEnabled) {
            inviteView.setOnClickListener(this);
        } else {
            inviteView.setVisibility(View.GONE);
        }

        codeInput = (EditText) findViewById(ViewIds.promotions_code);

        applyButton = (Button) findViewById(ViewIds.promotions_apply);
        applyButton.setOnClickListener(this);

        presenter = new MenuPresenter(this);


        // The field keeps its empty start when the extra is absent or blank.
        if (getIntent() != null && getIntent().hasExtra("CLAIM_CODE")
                && !getIntent().getStringExtra("CLAIM_CODE").isEmpty()) {

            codeInput.setText(getIntent().getStringExtra("CLAIM_CODE"));
        }
    }


    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(claimReceiver);
        super.onDestroy();
    }


    public BroadcastReceiver claimReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dismissLoading();
            // The dialog needs a non-empty title and message; the field is cleared in either case.
            if (intent.getStringExtra("title") != null && !intent.getStringExtra("title").isEmpty() && !intent.getStringExtra("message").isEmpty())
                UIUtils.showTextDialog(PromotionsActivity.this,
                        intent.getStringExtra("title"), intent.getStringExtra("message"));
            codeInput.setText("");
        }
    };

    @Override
    public void onClick(View v) {
        clickedId = v.getId();

        PromotionsActivity menuView = (PromotionsActivity) presenter.view;
        if (menuView.clickedId == ViewIds.promotions_invite_friends) {
            menuView.startActivity(new Intent(menuView, InviteActivity.class));
        }
        if (menuView.clickedId == ViewIds.promotions_apply) {
            if (menuView.isOnline()) {
                menuView.showLoading();
                // For example " abc12 " becomes "ABC12". The same value goes into claimBundle and
                // into the request.
                String code = menuView.codeInput.getText().toString().toUpperCase().trim();
                menuView.claimBundle.putString("editTextCode", code);
                menuView.syncManager.api.claimCode(ClaimCodeRequest.newBuilder().setCode(code.toUpperCase()).build())
                        .enqueue(new ResponseCallback<>(menuView, 7));
            } else {
                menuView.showOfflineError();
            }
        }
    }

    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }


    /**
     * Each handler runs the base handling first. For the claim request (code 7), onSuccess and
     * onError log "code_claimed_failed" and onData logs "code_claimed_successful", all with
     * claimBundle; other codes log nothing here.
     */
    @Override
    public void onSuccess(int responseCode, Response response) {
        super.onSuccess(responseCode, response);
        if (7 == responseCode) {
            analytics.tracker.firebaseAnalytics.logEvent("code_claimed_failed", claimBundle);
        }
    }

    @Override
    public void onData(int responseCode, Object data) {
        super.onData(responseCode,data);
        if (7 == responseCode) {
            analytics.tracker.firebaseAnalytics.logEvent("code_claimed_successful", claimBundle);
        }
    }

    @Override
    public void onError(int responseCode) {
        super.onError(responseCode);
        if (7 == responseCode) {
            analytics.tracker.firebaseAnalytics.logEvent("code_claimed_failed", claimBundle);
        }
    }


}
