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

/** J15: the settings screen, reached by the app's settings link, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    BackendServer backend;
    SettingsActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        Screens.signIn(backend);
        screen = Screens.open("qlixar://settings", SettingsActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    CheckBox toggle(int line) {
        return screen.findViewById(line).findViewById(R.id.setting_toggle);
    }

    @Test
    public void switchesSendPreferencesAndKeepStateAndLinksOpen() throws Exception {
        toggle(R.id.setting_lock_screen).setChecked(false);
        Screens.waitFor(() -> backend.lastHeaders("/user-preferences") != null);
        assertFalse(LockScreenManager.getInstance().isOptedIn());
        toggle(R.id.setting_lock_screen).setChecked(true);
        assertTrue(LockScreenManager.getInstance().isOptedIn());

        toggle(R.id.setting_sounds).setChecked(false);
        assertFalse(Prefs.getInstance().getSound());
        assertFalse(toggle(R.id.setting_sounds).isChecked());
        SettingsActivity again = Screens.open("qlixar://settings", SettingsActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.setting_sounds).findViewById(R.id.setting_toggle)).isChecked());

        screen.findViewById(R.id.setting_interests).performClick();
        assertEquals(UpdateInterestsActivity.class.getName(), Screens.nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.terms).performClick();
        // opened by the application (SdkApplication.openUrl), outside the screen's task
        assertEquals(Uri.parse(AppConfig.termsUrl), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
