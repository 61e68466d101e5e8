/*
 * Opens the rewards hub from the settings deep link against a backend shared by the whole class,
 * then works its Settings tab. The test clicks the terms and privacy preferences and checks the
 * URLs of the activities they start. It then flips the sound and lockscreen switches, comparing
 * each one with the value read before the click.
 */
package app.offers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvora.rewards.activities.RewardsMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.deeplink.AppConfig;
import app.resources3.LockScreenManager;
import backend.BackendServer;
import lanvora.flavour.activities.CashOutSteps;
import lanvora.sdk.utils.Prefs;

/** The hub's Settings tab, from the settings link: terms, privacy, sound and lockscreen switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class and is stopped once in stopBackend.
        backend = CashOutSteps.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        FirebaseRemoteConfig.reset();
    }

    @Test
    public void settingsTabOpensLinksAndSwitchesSoundAndLockscreen() throws Exception {
        // The remote value is served before sign-in so the hub is opened with rewards_main_screen
        // set to new.
        CashOutSteps.serve("rewards_main_screen", "new");
        CashOutSteps.signIn(backend);
        RewardsMainActivity hub = CashOutSteps.open("qlixar://settings", RewardsMainActivity.class);
        SettingsFragment settings = hub.settingsFragment;
        assertNotNull(settings.getPreferenceScreen());

        settings.findPreference("terms").performClick();
        Intent terms = shadowOf(hub).getNextStartedActivity();
        assertEquals(AppConfig.termsUrl, terms.getDataString());
        settings.findPreference("privacy").performClick();
        assertEquals(AppConfig.privacyUrl, shadowOf(hub).getNextStartedActivity().getDataString());

        // The starting value is read first, so the test holds whichever sound setting the app
        // starts with.
        boolean sound = Prefs.getInstance().getSound();
        SwitchPreferenceCompat soundSwitch = settings.findPreference("sound");
        assertEquals(sound, soundSwitch.isChecked());
        soundSwitch.performClick();
        assertEquals(!sound, Prefs.getInstance().getSound());

        SwitchPreferenceCompat lockSwitch = settings.findPreference("lock_screen");
        // The switch's starting state has to match whether the lockscreen is active; the click
        // must then flip the opt-in.
        boolean lockscreen = lockSwitch.isChecked();
        assertEquals(LockScreenManager.getInstance().isLockScreenActive(), lockscreen);
        lockSwitch.performClick();
        assertEquals(!lockscreen, LockScreenManager.getInstance().isOptedIn());
        // The summary tracks the new state: it shows the deactivated text when the switch was on
        // before the click, and the activate text when it was off.
        assertEquals(hub.getString(lockscreen ? app.resources2.StringResources.lock_screen_status_deactived
                : app.resources2.StringResources.lock_screen_status_activate), lockSwitch.getSummary());
    }
}
