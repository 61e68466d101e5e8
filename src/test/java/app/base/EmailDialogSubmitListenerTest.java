/*
 * Logs in as the demo account through the start screen, opens EmailInputDialog from the home
 * screen's verify-email button, and checks what a submit does. Submitting the stored email sends
 * it for verification. An invalid address only sets a field error and sends nothing. A valid new
 * address is stored in Prefs, gets a balance on the backend, and then receives a verification
 * link.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.EmailInputDialog;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

/** The home screen's verify-email button, EmailInputDialog, /evr for the stored email, /e for a new one. */
@RunWith(RobolectricTestRunner.class)
public class EmailDialogSubmitListenerTest {
    BackendServer backend;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The backend starts before the start screen so the login has a server to reach; tearDown
        // stops it after each test.
        backend = AccountRun.startBackend();
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        main = AccountRun.next(start, MainActivity.class);
        // Waiting until the verify buttons are visible keeps the clicks in the tests from landing
        // before the home screen is ready.
        AccountRun.waitUntil("the verify buttons", () -> main.findViewById(R.id.verification_buttons).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private EmailInputDialog openDialog() {
        main.findViewById(R.id.verify_email).performClick();
        EmailInputDialog[] found = new EmailInputDialog[1];
        AccountRun.waitUntil("the email dialog", () -> {
            // Pending transactions are run on each poll because showing a dialog fragment is
            // committed asynchronously.
            main.getSupportFragmentManager().executePendingTransactions();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A match also needs a view, so the dialog's fields and buttons exist when it is
                // returned.
                if (f instanceof EmailInputDialog && f.getView() != null) found[0] = (EmailInputDialog) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String message(Dialog dialog) {
        // Reads the message view of a platform alert dialog; a dialog without that view would make
        // the cast or getText fail.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theStoredEmailIsSentForVerification() {
        EmailInputDialog dialog = openDialog();
        assertEquals(BackendServer.DEMO_EMAIL, dialog.getEmail());
        dialog.positiveButton.performClick();

        // The dialog shown after the submit must name the stored email in its message.
        String shown = message(AccountRun.dialogAfter(null));
        assertTrue(shown, shown.contains("verification link to " + BackendServer.DEMO_EMAIL));
    }

    @Test
    public void aNewEmailIsStoredAndThenSentForVerification() {
        EmailInputDialog dialog = openDialog();
        dialog.emailField.setText("not-an-email");
        // A malformed address must be rejected locally. The layout shows an error, and no request
        // to /e is recorded.
        dialog.positiveButton.performClick();
        assertNotNull(dialog.emailLayout.getError());
        assertNull(backend.lastHeaders("/e"));

        dialog.emailField.setText("new@qlixar.test");
        dialog.positiveButton.performClick();

        Dialog sent = AccountRun.dialogAfter(null);
        assertTrue(message(sent).contains("verification link to new@qlixar.test"));
        // The new address replaces the stored one, and a non-null balance shows the backend now
        // knows the account.
        assertEquals("new@qlixar.test", Prefs.getInstance().getEmail());
        assertNotNull(backend.balance("new@qlixar.test"));
    }
}
