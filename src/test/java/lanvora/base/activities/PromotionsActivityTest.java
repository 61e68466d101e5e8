/*
 * Claims promo codes for the demo user that Screens signs in, comparing the backend balance before
 * and after. The first test follows an app link through the deeplink handler; the %20 in the code
 * query decodes to a leading space, so the field gets " welcome100". Claiming that code adds
 * PROMO_AMOUNT to the balance. The second test types an unknown code and expects a refusal and an
 * unchanged balance.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Claiming a promo code against the backend stand-in, for the signed-in demo user. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest {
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
    public void aLinksCodeIsFilledInAndClaimingItGrowsTheBalance() throws Exception {
        float before = backend.balance(BackendServer.DEMO_EMAIL);
        PromotionsActivity screen = Screens.open("qlixar://promotions?code=%20welcome100", PromotionsActivity.class);
        assertEquals(" welcome100", screen.codeInput.getText().toString());

        screen.findViewById(R.id.promotions_apply).performClick();
        // The field clears once the claim has succeeded, which is the signal to read the backend
        // balance.
        AccountRun.waitUntil("the claim", () -> screen.codeInput.getText().length() == 0);

        assertEquals(before + BackendServer.PROMO_AMOUNT, backend.balance(BackendServer.DEMO_EMAIL), 0.001);
        assertEquals("You got " + BackendServer.PROMO_AMOUNT, Screens.dialogMessage());
        // The balance in Prefs is updated later than the dialog appears, so it is polled; it is
        // compared within 0.001 because the amounts are floats.
        AccountRun.waitUntil("the new balance", () -> Math.abs(lanvora.sdk.utils.Prefs.getInstance().getUserBalance() - (before + BackendServer.PROMO_AMOUNT)) < 0.001);
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        float before = backend.balance(BackendServer.DEMO_EMAIL);
        PromotionsActivity screen = Screens.start(PromotionsActivity.class, new Intent());
        screen.codeInput.setText("nope");
        screen.findViewById(R.id.promotions_apply).performClick();

        // The refusal names the code in upper case: "nope" appears as NOPE.
        AccountRun.waitUntil("the refusal", () -> "Unknown code NOPE".equals(Screens.dialogMessage()));
        assertEquals(before, backend.balance(BackendServer.DEMO_EMAIL), 0.001);
    }
}
