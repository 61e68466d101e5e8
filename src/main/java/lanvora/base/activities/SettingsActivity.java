/*
 * Shows the settings screen and routes its row taps. onCreate binds the rows, shows the public
 * user id from the stored profile and wires the sounds toggle straight to Prefs. It wires the
 * lock-screen toggle to onLockScreenToggled. Row visibility depends on the flavor, the NewsConfig
 * feature flag and Prefs switch flags 17 and 18. The presenter is built with this activity, and
 * both onClick and onCreate cast presenter.view back to SettingsActivity, so they expect that view
 * to be this activity. Taps on the version text are counted in debugClickCount.
 */
package lanvora.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;

import androidx.appcompat.app.AlertDialog;

import com.qlixar.qlixar.R;

import kotlin.text.StringsKt;

import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.base.SettingsLogoutListener;
import app.ui.contracts.SettingsView;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.ui.presenters.SettingsPresenter;
import app.config.NewsConfig;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;
import app.content2.UserProfile;
import app.resources3.LockScreenManager;

import lanvora.base.views.SettingLine;
import lanvora.sdk.utils.Prefs;

public class SettingsActivity extends BaseActivity implements SettingsView, View.OnClickListener {
    public TextView versionText;
    public TextView publicUserIdText;
    public SettingLine soundsSettingLine;
    public SettingLine lockScreenSettingLine;
    public View interestsView;
    public View logoutView;
    public View termsView;
    public View privacyView;
    public View themeView;
    public View poweredByView;

    public SettingsPresenter presenter;

    /**
     * Taps on the version text since the last reset; VersionClickListener sets it back to 0 when
     * the toast appears.
     */
    public int debugClickCount;
    /**
     * Written by onClick and then read back through the presenter's view to pick the action.
     */
    public int clickedViewId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Online state as stored in Prefs; terms and privacy open only while it is true.
     */
    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }

    /**
     * Feature switches from Prefs; onCreate reads indices 17 and 18, so the array needs at least
     * 19 entries.
     */
    public boolean[] getSwitches() {
        return Prefs.getInstance().getSwitch();
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        // Throws ClassCastException if the presenter's view is not a SettingsActivity.
        SettingsActivity settingsView = (SettingsActivity) presenter.view;
        if (settingsView.clickedViewId == ViewIds.setting_interests) {
            settingsView.startActivity(new Intent(settingsView, UpdateInterestsActivity.class));
        }
        if (settingsView.clickedViewId == ViewIds.setting_logout) {
            // Logout confirmation: Yes is handled by SettingsLogoutListener and No just dismisses
            // the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(settingsView, AppUtils.getThemeResourceId(settingsView, R.attr.dialogTheme));
            builder.setMessage(StringResources.dialog_log_out);
            builder.setTitle(StringResources.log_out);
            builder.setPositiveButton(StringResources.yes, new SettingsLogoutListener(settingsView));
            builder.setNegativeButton(StringResources.no, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
        // Terms and privacy open only when online. Otherwise showOfflineError() runs instead.
        if (settingsView.clickedViewId == ViewIds.terms) {
            if (settingsView.isOnline()) {
                SdkApplication.instance.openUrl(AppConfig.termsUrl);
            } else {
                settingsView.showOfflineError();
            }
        }
        if (settingsView.clickedViewId == ViewIds.privacy) {
            if (settingsView.isOnline()) {
                SdkApplication.instance.openUrl(AppConfig.privacyUrl);
            } else {
                settingsView.showOfflineError();
            }
        }
    }

    /**
     * Persists the choice before updateComponentState() is called, then logs it with source "settings" and
     * pushes user preferences through syncManager.
     */
    public void onLockScreenToggled(CompoundButton view, boolean state) {
        LockScreenManager lockScreenManager = LockScreenManager.getInstance();
        lockScreenManager.lockScreenSettings.setLockscreenEnabled(state);
        lockScreenManager.updateComponentState();
        lockScreenManager.lockscreenAnalytics.logLockscreenSettings(state, "settings");
        syncManager.updateUserPreferences(SettingsActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interestsView = findViewById(ViewIds.setting_interests);
        soundsSettingLine = (SettingLine) findViewById(ViewIds.setting_sounds);
        lockScreenSettingLine = (SettingLine) findViewById(ViewIds.setting_lock_screen);
        logoutView = findViewById(ViewIds.setting_logout);
        versionText = (TextView) findViewById(ViewIds.version);
        termsView = findViewById(ViewIds.terms);
        privacyView = findViewById(ViewIds.privacy);
        poweredByView = findViewById(ViewIds.powered_by_lanvora);
        publicUserIdText = (TextView) findViewById(ViewIds.public_user_id);

        // If there is no stored profile, or its public id is null or empty, the id text keeps the
        // visibility set in the layout.
        UserProfile user = Prefs.getInstance().getMe();
        if (user != null) {
            String publicId = user.publicUserId;
            if (publicId != null && !publicId.equals("")) {
                String prefix = getResources().getString(StringResources.settings_user_id_prefix).trim();
                // Both parts are trimmed and joined with one space, e.g. prefix "User ID: " and id
                // " 42 " give "User ID: 42".
                String publicIdWithPrefixText = prefix + " " + user.publicUserId.trim();
                publicUserIdText.setText(publicIdWithPrefixText);
                publicUserIdText.setVisibility(View.VISIBLE);
            }
        }
        themeView = findViewById(ViewIds.setting_theme);

        // The theme row is set to GONE here and again further down, so it is never shown.
        themeView.setVisibility(View.GONE);
        // Built before the switch checks at the end, which reach the views through presenter.view.
        presenter = new SettingsPresenter(this);
        soundsSettingLine.setToggleState(Prefs.getInstance().getSound());
        // Sound changes go only to Prefs, unlike the lock-screen toggle, which also syncs user
        // preferences.
        soundsSettingLine.setToggleListener((button, state) -> Prefs.getInstance().setSound(state));

        // The "powered by" row is hidden for the "lanvora" flavor, matched case-insensitively.
        if (SdkPreferences.instance.getFlavor().equalsIgnoreCase("lanvora")) {
            poweredByView.setVisibility(View.GONE);
        }

        // AppConfig.featureSettings must be a NewsConfig or this cast throws; with news disabled
        // the lock-screen row is hidden.
        if (((NewsConfig) AppConfig.featureSettings).isNewsEnabled()) {
            // Compares two equal literals ignoring case, so it is always true and the toggle's
            // visibility depends only on isNewsEnabled.
            boolean shouldShowToggle = StringsKt.equals("news", "news", true);
            if (shouldShowToggle) {
                lockScreenSettingLine.setToggleState(LockScreenManager.getInstance().isLockScreenActive());
                // The toggle starts from the manager's current state before the listener is
                // attached.
                lockScreenSettingLine.setToggleListener(this::onLockScreenToggled);
            } else {
                lockScreenSettingLine.setVisibility(View.GONE);
            }
        } else {
            lockScreenSettingLine.setVisibility(View.GONE);
        }

        themeView.setVisibility(View.GONE);

        interestsView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        termsView.setOnClickListener(this);
        privacyView.setOnClickListener(this);

        versionText.setText(String.format(getString(StringResources.version_to_format), AppConfig.versionName));
        // Taps on the version line are counted by VersionClickListener rather than going through
        // onClick.
        versionText.setOnClickListener(new VersionClickListener());

        SettingsActivity settingsView = (SettingsActivity) presenter.view;
        // The first operand is always false, so the interests row is hidden exactly when switch 17
        // is false.
        if (!StringsKt.equals("news", "news", true) || !settingsView.getSwitches()[17]) {
            settingsView.interestsView.setVisibility(View.GONE);
        }
        // The logout row is hidden when switch 18 is false.
        if (!settingsView.getSwitches()[18]) {
            settingsView.logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Counts up from 0 on each tap; the tap that finds the count already at 10 (the eleventh)
     * shows the toast and resets it to 0. Only the toast is shown; nothing else changes.
     */
    private class VersionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            AppLogger.logDebugWithTag(VersionClickListener.class.getSimpleName(), "clicked app version: " + debugClickCount);
            if (debugClickCount == 10) {
                Toast.makeText(SettingsActivity.this, "Debug mode enabled", Toast.LENGTH_SHORT).show();
                debugClickCount = 0;
            } else {
                debugClickCount++;
            }
        }
    }
}
