/*
 * Checks UpdateActivity with a server whose latest release is "99.0.0", so the signed-in app's /me
 * reply asks for an update. The Screens helpers start the server, sign in, and show activities.
 * tearDown closes those activities before stopping the server. The first test takes the prompt
 * that sign-in leaves queued and shows it. The other two build the screen directly, with the
 * version as the intent's data. Each test waits for updateUrl before touching the buttons.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.AppConfig;
import app.deeplink.CoreApplication;
import backend.BackendServer;

/** When /me asks for an update, the update screen shows the release and opens the store. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        // Integer.MAX_VALUE is the largest int, so no build number can be at or above this
        // release's.
        backend.setLatestRelease("99.0.0", Integer.MAX_VALUE);
        Screens.signIn(backend);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        backend.stop();
    }

    @Test
    public void theHomeScreensMeOpensTheUpdateScreen() throws Exception {
        // the home screen's /me reply, after the log-in, carries the prompt
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("99.0.0", prompt.getDataString());

        UpdateActivity update = Screens.show(UpdateActivity.class, prompt);
        // updateUrl is set when the release information arrives, so waiting on it keeps the view
        // asserts from running on an unfilled screen.
        AccountRun.waitUntil("the update information", () -> update.updateUrl != null);
        assertEquals("A new version is out", update.headlineText.getText().toString());
        assertEquals(2, update.featuresList.getAdapter().getCount());

        update.findViewById(R.id.update_google).performClick();
        // The store button's start is read through the activity, while the direct button's start
        // below is read from the application's queue.
        assertEquals(Uri.parse(AppConfig.playStoreUrl), Screens.nextStarted(update).getData());
    }

    @Test
    public void theDirectButtonOpensTheDirectLink() throws Exception {
        UpdateActivity update = Screens.show(UpdateActivity.class, new Intent().setData(Uri.parse("99.0.0")));
        AccountRun.waitUntil("the update information", () -> update.updateUrl != null);

        update.findViewById(R.id.update_direct).performClick();
        assertEquals(Uri.parse(update.updateUrl), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void notNowClearsAppReady() {
        UpdateActivity update = Screens.show(UpdateActivity.class, new Intent().setData(Uri.parse("99.0.0")));
        // appReady is a static field, so it is set true here; otherwise a false left by an earlier
        // test would pass without the click doing anything.
        CoreApplication.appReady = true;
        update.findViewById(R.id.not_now).performClick();
        assertEquals(false, CoreApplication.appReady);
    }
}
