/*
 * Walks the news settings screen opened from the manager's settings entry, with remote config
 * enabling the lockscreen by default. The opt-in dialog's switch is turned off and then on again,
 * each time checked through the manager state or the status text after OK. After re-enabling, a
 * screen-off broadcast must start a lockscreen activity. The test then picks hold to unlock and
 * reads it back from Prefs, clicks the three link rows and the interests card, and checks that
 * tapping the version copies it. All steps share one activity, so their order matters.
 */
package com.fenrozo.lockscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.OptInDialogFragment;
import app.dialog.UnlockOptionsDialog;
import app.lockscreen.sdk.R;
import app.resources3.LockscreenHarness;
import lanvora.sdk.protobuf.LockscreenType;
import lanvora.sdk.utils.Prefs;

/**
 * The news settings screen as the lockscreen's settings entry opens it: the opt-in switch,
 * the unlock options, the links from remote config, the version copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsMainActivityTest {
    LockscreenHarness harness;

    @Before
    public void setUp() throws Exception {
        FirebaseRemoteConfig.reset();
        // the served config arms the lockscreen by default
        FirebaseRemoteConfig.setRemoteValue("lockscreen_enabled_by_default", "true");
        harness = new LockscreenHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void settingsArmTheLockscreenStoreTheUnlockKindOpenTheLinksAndCopyTheVersion() throws Exception {
        // openLockScreenSettings reports that it started the screen; the intent it started is read
        // back and used to build the activity.
        assertTrue(harness.manager.openLockScreenSettings());
        Intent open = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(NewsMainActivity.class.getName(), open.getComponent().getClassName());
        NewsMainActivity activity = Robolectric.buildActivity(NewsMainActivity.class, open).setup().get();
        // "Enabled" here comes from the remote default set in setUp, since nothing else turned the
        // lockscreen on.
        assertEquals("Enabled", activity.lockscreenSettingsDescription.getText().toString());

        // the opt-in dialog: its switch disarms the lockscreen, OK refreshes the status
        activity.findViewById(R.id.activity_news_main_card_lockcreen_settings).performClick();
        // The click shows the dialog through a fragment transaction; idling commits it so the tag
        // lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        OptInDialogFragment optIn = (OptInDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("showLockscrenSettingsDialog");
        assertTrue(optIn.switchView.isChecked());
        // Unchecking takes effect at once: the manager reports not opted in before OK is pressed,
        // and OK then refreshes the status text.
        optIn.switchView.setChecked(false);
        assertFalse(harness.manager.isOptedIn());
        optIn.requireView().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Disabled", activity.lockscreenSettingsDescription.getText().toString());

        // with the lockscreen off the dialog still shows its switch, and turning it on arms the lockscreen again
        activity.findViewById(R.id.activity_news_main_card_lockcreen_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the second click shows the dialog anew.
        optIn = (OptInDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("showLockscrenSettingsDialog");
        assertEquals(View.VISIBLE, optIn.switchView.getVisibility());
        // performClick toggles the switch from off to on.
        optIn.switchView.performClick();
        optIn.requireView().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enabled", activity.lockscreenSettingsDescription.getText().toString());
        Robolectric.buildService(com.fenrozo.lockscreen.services.ScreenService.class).create();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // The started class only has to be LockscreenActivity or a subclass of it.
        assertTrue(LockscreenActivity.class.isAssignableFrom(Class.forName(shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName())));

        // the unlock options: hold is stored as the lockscreen type
        activity.findViewById(R.id.activity_news_main_card_unlock_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's tag comes from its Kotlin companion object.
        UnlockOptionsDialog unlock = (UnlockOptionsDialog) activity.getSupportFragmentManager().findFragmentByTag(UnlockOptionsDialog.Companion.getTAG());
        ((RadioButton) unlock.requireView().findViewById(R.id.optionHoldToUnlock)).setChecked(true);
        unlock.requireView().findViewById(R.id.ok_action).performClick();
        // The choice is in Prefs as soon as ok is clicked, without idling the looper.
        assertEquals(LockscreenType.HOLD_TO_UNLOCK, Prefs.getInstance().getLockScreenUnlockType());

        // the links from remote config (its defaults), and the interests screen
        activity.findViewById(R.id.privacy_layout).performClick();
        // No link values were set in remote config, so these come from its defaults.
        assertEquals("https://qlixar.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.terms_layout).performClick();
        assertEquals("https://qlixar.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.licensing_layout).performClick();
        assertEquals("https://qlixar.example/licences", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.activity_news_main_card_interests).performClick();
        assertEquals(UpdateInterestsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the version row copies the version
        assertEquals("Version: 23.15.0", activity.versionText.getText().toString());
        activity.versionText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the bare version, without the label the row shows.
        assertEquals("23.15.0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
