/*
 * Settings and about screen for the lockscreen feature. onCreate injects dependencies, registers
 * the activity as a remote-config listener, wires each card to a click handler and fills the
 * version and device-ID rows. onClick routes taps by view id to the news feed, the interests
 * screen, the unlock-options dialog, a remote-config fetch or links read from config, while the
 * lockscreen card opens an opt-in dialog of its own. The opt-in status text is refreshed on resume
 * and whenever that dialog reports a change. The listener registered in onCreate is removed in
 * onDestroy, and onUpdate re-checks the feedback flag when config changes.
 */
package com.fenrozo.lockscreen.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import e.e0.t;

import app.resources3.LockScreenDefaultsController;
import app.resources3.LockScreenManager;
import app.lockscreen.sdk.R;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.lockscreen.LockscreenOptInListener;
import app.dialog.OptInDialogFragment;
import app.dialog.UnlockOptionsDialog;

import javax.inject.Inject;

import app.lifeline.network.AppLogger;
import app.lifeline.network.RemoteConfigManager;

import lanvora.sdk.utils.Prefs;

public class NewsMainActivity extends AppCompatActivity implements View.OnClickListener, RemoteConfigManager.ConfigListener {

    public View privacyLayout;
    public View termsLayout;
    public View licensingLayout;
    @Inject
    public LockscreenSettingsBase lockscreenSettings;
    @Inject
    public LockscreenPrefs lockscreenPrefs;
    @Inject
    public LockscreenAnalytics lockscreenAnalytics;
    @Inject
    public LockScreenDefaultsController defaultsController;
    /**
     * These view fields are filled in onCreate; refreshLockscreenStatus checks its description
     * view for null, but onUpdate uses sendFeedbackLayout without a check, so it relies on
     * onCreate having found it.
     */
    public View lockscreenSettingsLayout;
    public TextView lockscreenSettingsDescription;
    public ViewGroup rootLayout;
    public TextView versionText;
    public TextView userIdText;
    public View unlockOptionsLayout;
    public AppCompatButton updateRemoteConfigButton;
    public View sendFeedbackLayout;

    /**
     * Puts the value on the clipboard as a plain-text clip named by the label and confirms with a
     * short toast; setInfoRow uses it so a tap copies only the payload, not the header prefix.
     */
    public final void copyToClipboard(String label, String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, R.string.main_copiedToClipboard, Toast.LENGTH_SHORT).show();
    }

    /**
     * Menu Item - Lockscreen Settings
     */
    public void onLockscreenSettingsClick(View view) {
        // The dialog opens with the current opted-in state from LockScreenManager.
        // LockscreenOptInListener pairs the settings with a listener that ignores the new value
        // and calls refreshLockscreenStatus, which re-reads the state, so the card text updates as
        // soon as a choice is made rather than on the next onResume.
        LockscreenSettingsBase settings = lockscreenSettings;
        FragmentManager manager = getSupportFragmentManager();
        LockscreenSettingsBase.SettingsListener listener = enabled -> refreshLockscreenStatus();
        OptInDialogFragment dialog = OptInDialogFragment.newInstance(getString(R.string.settings),
                getString(R.string.keep_up_to_date_latest_news), LockScreenManager.getInstance().isOptedIn());
        dialog.listener = new LockscreenOptInListener(settings, listener);
        dialog.show(manager, "showLockscrenSettingsDialog");
        // Logged every time the dialog is shown, with no event parameters.
        settings.lockscreen.analytics.firebaseAnalytics.logEvent("settings_lockscreen_dialog_shown", (Bundle) null);
    }

    public final void openUrl(String link) {
        // An empty link is skipped instead of starting ACTION_VIEW with an empty Uri.
        if (!link.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    public final void setInfoRow(TextView view, String header, String payload) {
        // Example: header "Version" and payload "1.2.3" give the text "Version: 1.2.3", and
        // tapping copies "1.2.3" under the label "Version". A null or empty payload, such as after
        // a failed version lookup, hides the row with GONE so it takes no space.
        if (payload != null && !payload.isEmpty()) {
            String messageText = String.format("%s: %s", header, payload);
            view.setText(messageText);
            view.setOnClickListener((v) -> copyToClipboard(header, payload));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    public final void refreshLockscreenStatus() {
        if (lockscreenSettingsDescription != null) {
            // Reads the opt-in state from LockScreenManager on each call rather than caching it,
            // so both onResume and the dialog listener show the current value.
            String status = LockScreenManager.getInstance().isOptedIn() ? "Enabled" : "Disabled";
            lockscreenSettingsDescription.setText(status);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly; the back-button card and the toolbar home item both
        // route here.
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_news_main_card_newsfeed) {
            t.openNewsFeed(this, lockscreenPrefs);
        } else if (id == R.id.activity_news_main_card_interests) {
            // The interests screen opens only after login; otherwise a long toast is shown and the
            // tap does nothing more.
            if(!LockScreenManager.getInstance().isLoggedIn()) {
                Toast.makeText(this, this.getString(R.string.lockscreen_sdk_not_intializated), Toast.LENGTH_LONG).show();
                return;
            }
            startActivity(new Intent(this, UpdateInterestsActivity.class));
        } else if (id == R.id.activity_news_main_back_button) {
            this.onBackPressed();
        } else if (id == R.id.activity_news_main_card_unlock_options) {
            new UnlockOptionsDialog().show(this.getSupportFragmentManager(), UnlockOptionsDialog.Companion.getTAG());
        } else if (id == R.id.update_remote_config) {
            // Only starts a fetch; because this activity is in config.listeners, a config update
            // can reach onUpdate, which may reveal the feedback row.
            defaultsController.config.fetchRemoteConfig();
        } else if (id == R.id.send_feedback_layout) {
            openUrl(defaultsController.config.getString("sendFeedbackLink"));
            // Besides opening the link, logs a settings_clicked event whose parameter of the same
            // name is "Feedback".
            Bundle params = new Bundle();
            params.putString("settings_clicked", "Feedback");
            lockscreenAnalytics.analytics.firebaseAnalytics.logEvent("settings_clicked", params);
        } else if (id == R.id.privacy_layout) {
            // The privacy, terms and licensing rows each open a link read from remote config under
            // its own key; an empty value makes the tap do nothing.
            openUrl(defaultsController.config.getString("privacy_policy_link"));
        } else if (id == R.id.terms_layout) {
            openUrl(defaultsController.config.getString("terms_conditions_link"));
        } else if (id == R.id.licensing_layout) {
            openUrl(defaultsController.config.getString("newsLicensingLink"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_main);
        rootLayout = findViewById(R.id.activity_news_main_root);

        // Injection has to run before defaultsController is used on the next line, because the injected
        // fields are null until then.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        // Registered here and removed in onDestroy, so the config's listener list does not keep
        // holding this activity after it is destroyed.
        defaultsController.config.listeners.add(this);
        lockscreenSettingsLayout = this.findViewById(R.id.activity_news_main_card_lockcreen_settings);
        // This card is handled by onLockscreenSettingsClick, not by the id switch in onClick.
        lockscreenSettingsLayout.setOnClickListener(this::onLockscreenSettingsClick);
        lockscreenSettingsDescription = findViewById(R.id.textView_menu_lockScreenSettingsDescription);
        versionText = findViewById(R.id.textView_main_version);
        userIdText = findViewById(R.id.textView_main_userId);
        this.findViewById(R.id.activity_news_main_card_newsfeed).setOnClickListener(this);
        this.findViewById(R.id.activity_news_main_card_interests).setOnClickListener(this);
        this.findViewById(R.id.activity_news_main_back_button).setOnClickListener(this);
        unlockOptionsLayout = this.findViewById(R.id.activity_news_main_card_unlock_options);
        // Only this card is null-checked, so it may be absent from the layout; the other views
        // found here are dereferenced directly.
        if (unlockOptionsLayout != null) {
            unlockOptionsLayout.setOnClickListener(this);
        }

        Toolbar toolbar = findViewById(R.id.activity_news_main_header_background);
        // Set as the support action bar so its home item arrives in onOptionsItemSelected.
        this.setSupportActionBar(toolbar);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the version is null, so setInfoRow hides the version row instead of
            // showing an empty value.
            AppLogger.logErrorWithCause(this, "Cannot get app version", e);
            versionName = null;
        }
        setInfoRow(versionText, this.getString(R.string.main_version), versionName);
        // The device ID from Prefs is what the user ID row shows and copies.
        String deviceId = Prefs.getInstance().getDeviceID();
        setInfoRow(userIdText, this.getString(R.string.main_userId), deviceId);
        sendFeedbackLayout = findViewById(R.id.send_feedback_layout);
        sendFeedbackLayout.setOnClickListener(this);
        // The feedback row is only ever made visible, here and in onUpdate; with the flag off it
        // keeps the visibility set in the layout.
        if (defaultsController.config.getBoolean("sendFeedbackEnabled")) {
            sendFeedbackLayout.setVisibility(View.VISIBLE);
        }
        privacyLayout = findViewById(R.id.privacy_layout);
        privacyLayout.setOnClickListener(this);
        termsLayout = findViewById(R.id.terms_layout);
        termsLayout.setOnClickListener(this);
        licensingLayout = findViewById(R.id.licensing_layout);
        licensingLayout.setOnClickListener(this);

        updateRemoteConfigButton = findViewById(R.id.update_remote_config);
        updateRemoteConfigButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button; it behaves like back.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up opt-in changes made while this activity was in the background.
        refreshLockscreenStatus();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate before the activity is torn down.
        defaultsController.config.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public void onUpdate() {
        // Re-evaluates the feedback flag after a config update; like onCreate it can show the row
        // but never hides it.
        if (defaultsController.config.getBoolean("sendFeedbackEnabled")) {
            sendFeedbackLayout.setVisibility(View.VISIBLE);
        }
    }
}
