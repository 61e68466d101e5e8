/*
 * Every test starts a backend, grants READ_PHONE_STATE, signs the demo account in from the start
 * screen and keeps the MainActivity that follows, so each one begins on a signed-in home screen.
 * enterNumber waits for the verify buttons, opens the number dialog, types the digits and presses
 * its positive button. shown polls the fragment manager for the next dialog of a given class, and
 * confirm presses the positive button of the MessageDialog that asks for confirmation. Results are
 * read from Prefs, from the headers the backend recorded and from the latest dialog.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The home screen's verify-phone button, PhoneVerifyDialog, the confirmation, /cpn and the
 * SMS verification; then what an empty number and a number the backend refuses lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationDialogTest {
    BackendServer backend;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AccountRun.startBackend();
        // The permission is granted before any screen opens, so it is already in place when
        // MainActivity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        main = AccountRun.next(start, MainActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The number dialog from the home screen's button, with the number typed after the prefix. */
    private PhoneVerifyDialog enterNumber(String number) {
        // Clicking verify_phone before its group is shown would act on a hidden view, so the
        // helper first polls until verification_buttons is VISIBLE.
        AccountRun.waitUntil("the verify buttons", () -> main.findViewById(R.id.verification_buttons).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.verify_phone).performClick();
        PhoneVerifyDialog dialog = shown(PhoneVerifyDialog.class);
        // append keeps what the field already holds; typing "2025550123" leads to "+12025550123"
        // being stored, as the first test checks.
        dialog.phoneEditText.append(number);
        dialog.getView().findViewById(R.id.dialog_lanvora_positive).performClick();
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // A one-element array lets the lambda record its find, because a lambda cannot assign a
        // local variable.
        Fragment[] found = new Fragment[1];
        AccountRun.waitUntil(type.getSimpleName(), () -> {
            // Runs commits that are still pending, so a dialog shown a moment ago is already in
            // getFragments().
            main.getSupportFragmentManager().executePendingTransactions();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the exact class counts, not a subclass, and only once its view exists,
                // because callers read view fields straight away; if several match, the last one
                // in the list wins.
                if (f.getClass() == type && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        // The unchecked cast cannot fail, since the loop only stores fragments whose class equals
        // type.
        return (T) found[0];
    }

    private void confirm() {
        shown(MessageDialog.class).positiveButton.performClick();
    }

    @Test
    public void verifyingANumberStoresItAsVerified() {
        enterNumber("2025550123");
        confirm();

        // Verification ends asynchronously, so the flag is polled rather than read once.
        AccountRun.waitUntil("the verification", () -> Prefs.getInstance().isVerified());
        assertEquals("+12025550123", Prefs.getInstance().getPhoneNumber());
        Dialog verified = AccountRun.dialogAfter(null);
        assertEquals(main.getString(R.string.home_message_number_verified_title),
                ((TextView) verified.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void aVerificationAfterTheScreenSavedItsStateIsStillStored() {
        // Built directly with a phone argument, so this test never goes through the number dialog
        // or /cpn.
        PhoneVerificationDialog d = new PhoneVerificationDialog();
        Bundle args = new Bundle();
        args.putString("phone", "+12025550123");
        d.setArguments(args);
        d.show(main.getSupportFragmentManager(), PhoneVerificationDialog.TAG);
        main.getSupportFragmentManager().executePendingTransactions();
        // Once state is saved, a plain fragment commit throws IllegalStateException; onVerified
        // runs after this point and must still write the number and the verified flag.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, new Bundle());

        d.onVerified();
        assertTrue(Prefs.getInstance().isVerified());
        assertEquals("+12025550123", Prefs.getInstance().getPhoneNumber());
    }

    @Test
    public void anEmptyNumberIsRefusedBeforeAnyRequest() {
        // An empty entry after the prefix; settle() lets any pending work finish before the test
        // checks that nothing was sent.
        PhoneVerifyDialog dialog = enterNumber("");
        AccountRun.settle();

        assertNotNull(dialog.phoneInputLayout.getError());
        // A null means the backend never received a /cpn request.
        assertNull(backend.lastHeaders("/cpn"));
        assertFalse(Prefs.getInstance().isVerified());
    }

    @Test
    public void aNumberTheBackendRefusesShowsItsDescription() {
        // Another account already holds this number, so the backend refuses it for the demo
        // account.
        backend.addAccount("other@qlixar.test", "other123", "+12025550123");
        enterNumber("2025550123");
        // The dialog that is current before the click is recorded, so dialogAfter waits for a
        // newer one rather than returning it.
        Dialog before = ShadowDialog.getLatestDialog();
        confirm();

        Dialog refused = AccountRun.dialogAfter(before);
        assertTrue(((TextView) refused.findViewById(android.R.id.message)).getText().toString()
                .contains("This number belongs to another account"));
        assertFalse(Prefs.getInstance().isVerified());
    }
}
