/*
 * Drives the log-in flow through the AccountRun helpers. A local backend is started before each
 * test and stopped after it, the start screen is opened, and credentials are entered. The outcome
 * is read from the next started activity or the latest dialog, and from the Prefs singleton. With
 * the backend's demo account, MainActivity opens and the login state and email are stored; with a
 * wrong password, the server's text is shown and no login is stored.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The start screen's log-in control, LogInDialog and /v1/auth/signin/email.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInDialogTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // A new server is started before each test and stopped in tearDown, so each test runs
        // against its own instance.
        backend = AccountRun.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logInOpensMainSignedIn() {
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);

        Intent main = AccountRun.waitForNext(start);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(Prefs.getInstance().isLoggedIn());
        assertEquals(BackendServer.DEMO_EMAIL, Prefs.getInstance().getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheServersDescription() {
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, "not-the-password");

        // With null there is no earlier dialog to pass over, unlike the refusal test for phone
        // numbers, which passes the dialog it saw before its click.
        Dialog shown = AccountRun.dialogAfter(null);
        assertEquals("Wrong email or password",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        // A refused sign-in must leave the login flag unset as well as showing the message.
        assertFalse(Prefs.getInstance().isLoggedIn());
    }
}
