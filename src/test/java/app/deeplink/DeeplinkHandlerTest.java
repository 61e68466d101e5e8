package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvora.rewards.activities.RewardsMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.device.SdkPreferences;
import app.res2.SdkCore;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.SettingsActivity;
import lanvora.sdk.utils.Prefs;

/** The routing rules of DeeplinkHandler, as the application's graph builds it. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkHandlerTest {
    private DeeplinkHandler links;

    @Before
    public void setUp() {
        links = ((CoreApplication) RuntimeEnvironment.getApplication()).appComponent.getDeeplinkHandler();
        Prefs.getInstance().setLoggedIn(true);
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.setRemoteValue("rewards_main_screen", "");
        SdkPreferences.instance.prefs.edit().remove("lanvora_sdk_flavor").commit();
    }

    private String opened() {
        return links.getIntentLauncher().lastIntent.getComponent().getClassName();
    }

    /** An unknown link still opens home but is reported as not handled; a plain web link opens the browser. */
    @Test
    public void unknownLinksOpenHomeOrTheBrowser() {
        assertFalse(links.handleDeeplink("qlixar://nowhere"));
        assertEquals(MainActivity.class.getName(), opened());

        assertTrue(links.handleDeeplink("https://elsewhere.example/page"));
        Intent browser = links.getIntentLauncher().lastIntent;
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());

        // A path on the app's own web host is an in-app destination.
        assertTrue(links.handleDeeplink("https://www.qlixar.example/help"));
        assertEquals(lanvora.base.activities.HelpActivity.class.getName(), opened());
    }

    /** A link for an app that is not installed falls back to its fallback URL. */
    @Test
    public void missingTargetPackageFallsBack() {
        assertTrue(links.handleDeeplink("qlixar://invite?targetpackage=com.other.app&fallbackurl=https%3A%2F%2Fother.example%2F"));
        assertEquals("https://other.example/", links.getIntentLauncher().lastIntent.getDataString());
        // The parameter comes back decoded once; a "%25" in it stays an escaped "%".
        assertTrue(links.handleDeeplink("qlixar://invite?targetpackage=com.other.app&fallbackurl=https%3A%2F%2Fother.example%2F%3Fq%3Da%2520b"));
        assertEquals("https://other.example/?q=a%20b", links.getIntentLauncher().lastIntent.getDataString());
    }

    /** With the new rewards screen switched on, cash-out and home go to its tabs. */
    @Test
    public void newRewardsScreenTakesCashoutAndHome() {
        FirebaseRemoteConfig.setRemoteValue("rewards_main_screen", "new");
        SdkCore.getInstance().component.getRemoteConfigManager().fetchRemoteConfig();
        ShadowLooper.idleMainLooper();

        assertTrue(links.handleDeeplink("qlixar://cashout"));
        assertEquals(RewardsMainActivity.class.getName(), opened());
        assertEquals("cashout", links.getIntentLauncher().lastIntent.getStringExtra("tab"));
        assertTrue(links.handleDeeplink("qlixar://home"));
        assertEquals(RewardsMainActivity.class.getName(), opened());
    }

    /** The news flavour of the SDK knows only the news links. */
    @Test
    public void newsFlavourRoutesOnlyNewsLinks() {
        SdkPreferences.instance.prefs.edit().putString("lanvora_sdk_flavor", "news").commit();

        assertTrue(links.handleDeeplink("qlixar://settings"));
        assertEquals(SettingsActivity.class.getName(), opened());
        assertTrue(links.handleDeeplink("qlixar://update_interests"));
        assertEquals(UpdateInterestsActivity.class.getName(), opened());
        assertFalse(links.handleDeeplink("qlixar://invite"));
        assertEquals(UpdateInterestsActivity.class.getName(), opened());
    }
}
