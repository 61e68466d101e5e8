/*
 * Tests the settings screen, opened from the home drawer for the signed-in demo user. Each setting
 * line holds a checkbox with the shared setting_toggle id, which toggle finds inside the given
 * line. Switching the lockscreen toggle changes LockScreenManager at once and sends
 * /user-preferences to the backend. The test detects each send when the last recorded headers
 * object changes, then reads the stored preference. Reopening the screen from the drawer checks
 * that the toggles show their saved state.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.CheckBox;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.AppConfig;
import app.resources3.LockScreenManager;
import backend.BackendServer;
import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;
import lanvora.sdk.utils.Prefs;

/** The settings screen, reached from the home screen's drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    BackendServer backend;
    SettingsActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        Screens.signIn(backend);
        screen = Screens.fromDrawer(R.id.menu_settings, SettingsActivity.class);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        backend.stop();
    }

    /**
     * The lines share one checkbox id, so the search starts from the line's own view to reach the
     * right checkbox.
     */
    CheckBox toggle(int line) {
        return screen.findViewById(line).findViewById(R.id.setting_toggle);
    }

    @Test
    public void switchesSendPreferencesAndKeepStateAndLinksOpen() throws Exception {
        // the log-in armed the lockscreen
        assertTrue(toggle(R.id.setting_lock_screen).isChecked());
        // Kept as an object reference: a new request records a new headers object, so the identity
        // check below notices a fresh call even when the values match.
        Object sent = backend.lastHeaders("/user-preferences");
        toggle(R.id.setting_lock_screen).performClick();
        assertFalse(LockScreenManager.getInstance().isOptedIn());
        AccountRun.waitUntil("/user-preferences", () -> backend.lastHeaders("/user-preferences") != sent);
        assertFalse(backend.preferences(BackendServer.DEMO_EMAIL).getLockscreenEnabled());
        // The reference after the off switch, so that the second wait detects the request sent by
        // switching back on.
        Object off = backend.lastHeaders("/user-preferences");
        toggle(R.id.setting_lock_screen).performClick();
        assertTrue(LockScreenManager.getInstance().isOptedIn());
        AccountRun.waitUntil("/user-preferences", () -> backend.lastHeaders("/user-preferences") != off);
        assertTrue(backend.preferences(BackendServer.DEMO_EMAIL).getLockscreenEnabled());

        screen.findViewById(R.id.setting_interests).performClick();
        assertEquals(UpdateInterestsActivity.class.getName(), Screens.nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.terms).performClick();
        // opened by the application (SdkApplication.openUrl), outside the screen's task
        assertEquals(Uri.parse(AppConfig.termsUrl), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void aSwitchKeepsItsState() {
        toggle(R.id.setting_sounds).performClick();
        toggle(R.id.setting_lock_screen).performClick();
        // The sounds toggle writes to Prefs right away, with no wait for the backend.
        assertFalse(Prefs.getInstance().getSound());

        // A second SettingsActivity is opened through the drawer, so its checked states come from
        // stored values rather than from the first screen's views.
        screen = Screens.fromDrawer(R.id.menu_settings, SettingsActivity.class);
        assertFalse(toggle(R.id.setting_sounds).isChecked());
        assertFalse(toggle(R.id.setting_lock_screen).isChecked());
    }
}
