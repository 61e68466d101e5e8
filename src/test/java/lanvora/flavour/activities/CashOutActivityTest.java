package lanvora.flavour.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.qlixar.qlixar.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.widget.TextView;

import app.dialogs.CashOutSuccessFragment;
import app.ui.cashout.CashOutDialog;
import backend.BackendServer;

import lanvora.base.activities.AccountRun;

/** The cashout link opens CashOutActivity; an option picked and confirmed is paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {
    /**
     * Static so the class-level hooks can start it once and stop it after both tests.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = CashOutSteps.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Taps the card at the given grid position and returns the dialog that the tap adds under
     * CashOutDialog.tag; if no dialog appears, the not-null check stops the test before any click.
     */
    private static CashOutDialog pick(CashOutActivity screen, int card) throws InterruptedException {
        CashOutSteps.tapCard(screen.findViewById(R.id.cash_out_recycler_view), card);
        CashOutDialog dialog = (CashOutDialog) screen.getSupportFragmentManager().findFragmentByTag(CashOutDialog.tag);
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void confirmedOptionIsPaidAndTheSuccessDialogShows() throws Exception {
        CashOutSteps.signIn(backend);
        float before = CashOutSteps.balance(backend);
        CashOutActivity screen = CashOutSteps.open("qlixar://cashout", CashOutActivity.class);

        pick(screen, 0).confirmButton.performClick();   // the first card's first option, Airtime 50

        AccountRun.waitUntil("the success dialog", () -> screen.getSupportFragmentManager().findFragmentByTag(CashOutSuccessFragment.TAG) != null);
        // Balances are floats, so they are compared with a 0.001 tolerance; for example, a balance
        // of 120 must read 70 after the Airtime 50 payout.
        assertEquals(before - 50f, CashOutSteps.balance(backend), 0.001f);

        // Closing the success dialog closes the cash-out screen.
        CashOutSuccessFragment success = (CashOutSuccessFragment) screen.getSupportFragmentManager().findFragmentByTag(CashOutSuccessFragment.TAG);
        success.getView().findViewById(app.resources4.ViewIds.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOptionAboveTheBalanceIsRefusedWithTheServersDescription() throws Exception {
        CashOutSteps.signIn(backend);
        float before = CashOutSteps.balance(backend);
        CashOutActivity screen = CashOutSteps.open("qlixar://cashout", CashOutActivity.class);

        pick(screen, 1).confirmButton.performClick();   // Gift card 500, above the demo balance

        // Waits for both a dialog and its message view, because a dialog can exist before its
        // content holds android.R.id.message.
        AccountRun.waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your balance is too low for Gift card 500", message.getText().toString());
        // Drains pending main-thread work before the balance is read again, so anything the
        // refusal posted has run before the unchanged balance is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(before, CashOutSteps.balance(backend), 0.001f);
    }
}
