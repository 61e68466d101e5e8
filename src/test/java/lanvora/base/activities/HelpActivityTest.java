/*
 * Drives the help screen and the in-app browser under Robolectric, against a local backend that
 * setUp starts and signs the demo user into, and that tearDown stops after Screens.closeAll has
 * destroyed the opened screens. Each tap's effect is read from the next intent the screen queued:
 * the FAQ and contact-email entries open support URLs, and the phone entry dials. The last test
 * makes the device look offline and checks that the link taps then start nothing.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.AppConfig;
import app.device.SupportLinks;
import backend.BackendServer;

/** The help screen's links and support call, and the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    /**
     * Started fresh for each test in setUp; signIn needs it running because the demo account's
     * log-in is sent to it.
     */
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        Screens.signIn(backend);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        backend.stop();
    }

    @Test
    public void linksOpenTheBrowserAndTheCallDials() {
        HelpActivity screen = Screens.start(HelpActivity.class, new Intent());
        assertEquals(AppConfig.contactEmail, screen.contactEmailText.getText().toString());

        screen.findViewById(R.id.help_faq).performClick();
        // nextStarted asserts that an intent was queued and removes it from the queue, so each tap
        // is checked against its own intent rather than an earlier one.
        assertEquals(Uri.parse(SupportLinks.supportHomeUrl), Screens.nextStarted(screen).getData());
        screen.findViewById(R.id.help_contact_email).performClick();
        assertEquals(Uri.parse(SupportLinks.newRequestUrl), Screens.nextStarted(screen).getData());
        screen.findViewById(R.id.help_contact_phone).performClick();
        Intent dial = Screens.nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+2348000000000"), dial.getData());
    }

    @Test
    public void browserLoadsTheGivenUrl() {
        BrowserActivity browser = Screens.start(BrowserActivity.class, new Intent().putExtra("url", SupportLinks.newRequestUrl));
        assertEquals(SupportLinks.newRequestUrl, shadowOf((WebView) browser.findViewById(R.id.browser)).getLastLoadedUrl());
    }

    @Test
    public void offlineLinksOpenNothing() {
        HelpActivity screen = Screens.start(HelpActivity.class, new Intent());
        // A null active network makes the device appear offline; it is set after the screen has
        // started, so only the clicks below run without a network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        screen.findViewById(R.id.help_faq).performClick();
        screen.findViewById(R.id.help_contact_email).performClick();

        // Null means neither of the two clicks queued any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
