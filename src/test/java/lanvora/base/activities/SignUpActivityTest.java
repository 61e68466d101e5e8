/*
 * Walks through the start screen's sign-up against a local backend. It answers a rationale dialog
 * for the permission request, grants that request by hand, then fills SignUpActivity's three
 * pages: interests, age, and email with password. Each helper fills one page, taps next and
 * settles, so that the page change has run before the test checks it. One test completes sign-up
 * and expects MainActivity with the first tutorial. The others check that too few interests, or an
 * empty email or mismatched passwords, keep the user on the page with the right error and start
 * nothing.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import backend.BackendServer;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The start screen's sign-up, its three pages and the rules they hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountRun.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Start screen → sign-up → phone-state rationale and grant → config → SignUpActivity. */
    SignUpActivity signUpScreen() {
        StartActivity start = AccountRun.startScreen();
        ShadowView.clickOn(start.findViewById(R.id.sign_up));
        AlertDialog rationale = (AlertDialog) AccountRun.dialogAfter(null);
        // the rationale tells why and shows both answers (a hidden button can't be pressed)
        assertFalse(((TextView) rationale.findViewById(android.R.id.message)).getText().toString().isEmpty());
        assertTrue(rationale.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        ShadowView.clickOn(rationale.getButton(DialogInterface.BUTTON_POSITIVE));
        AccountRun.settle();
        // The system's permission screen opens; the user grants what it asks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());
        // The permissions are read from the activity's last request rather than fixed in the test,
        // so the grant always matches what the app asked for.
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] granted = new int[asked.length];
        start.onRequestPermissionsResult(0, asked, granted);
        return AccountRun.next(start, SignUpActivity.class);
    }

    void pickInterests(SignUpActivity signUp, int count) {
        // Settling first lets the grid bind its rows; the loop then taps the first count children
        // in display order.
        AccountRun.settle();
        RecyclerView grid = signUp.findViewById(R.id.sign_up_1_grid);
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).performClick();
        }
        signUp.findViewById(R.id.navigation_next).performClick();
        AccountRun.settle();
    }

    void pickAge(SignUpActivity signUp) {
        signUp.findViewById(R.id.sign_up_2_container).performClick();
        // OK in the age dialog accepts whatever value it shows, without picking one.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        signUp.findViewById(R.id.navigation_next).performClick();
        AccountRun.settle();
    }

    void enter(SignUpActivity signUp, String email, String password, String repeat) {
        ((EditText) signUp.findViewById(R.id.sign_up_3_email)).setText(email);
        ((EditText) signUp.findViewById(R.id.sign_up_3_password)).setText(password);
        ((EditText) signUp.findViewById(R.id.sign_up_3_repeat_password)).setText(repeat);
        signUp.findViewById(R.id.navigation_next).performClick();
        AccountRun.settle();
    }

    @Test
    public void signUpByEmailOpensMainWithTheFirstTutorial() {
        SignUpActivity signUp = signUpScreen();
        pickInterests(signUp, 3);
        pickAge(signUp);
        enter(signUp, "new@qlixar.test", "secret1", "secret1");

        Intent main = AccountRun.waitForNext(signUp);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("initial_tutorial", false));
        assertTrue(Prefs.getInstance().isLoggedIn());
        assertEquals("new@qlixar.test", Prefs.getInstance().getEmail());
        // Tutorial index 1, together with the initial_tutorial extra, shows that MainActivity
        // opens on the first tutorial after sign-up.
        assertEquals(1, Prefs.getInstance().getInitialTutorialIndex());
    }

    @Test
    public void fewerThanThreeInterestsStayOnTheFirstPage() {
        SignUpActivity signUp = signUpScreen();
        pickInterests(signUp, 2);

        // currentPage is zero-based, so 0 means the interests page did not advance with only two
        // picks.
        assertEquals(0, signUp.currentPage);
        assertEquals(signUp.getString(R.string.sign_up_1_error),
                ((TextView) signUp.findViewById(R.id.sign_up_1_error)).getText().toString());
    }

    @Test
    public void anEmptyEmailAndMismatchedPasswordsAreRefusedBeforeAnyRequest() {
        SignUpActivity signUp = signUpScreen();
        pickInterests(signUp, 3);
        pickAge(signUp);
        TextView error = signUp.findViewById(R.id.sign_up_3_error);

        enter(signUp, "", "secret1", "secret1");
        assertEquals(signUp.getString(R.string.sign_up_3_empty_email_error), error.getText().toString());

        enter(signUp, "other@qlixar.test", "secret1", "secret2");
        assertEquals(signUp.getString(R.string.sign_up_3_mismatching_passwords_error), error.getText().toString());

        // Page index 2 is the third page; the screen is still on it after both refusals.
        assertEquals(2, signUp.currentPage);
        // peekNextStartedActivity leaves the queue as it is; null means no screen was started.
        assertNull(shadowOf(signUp).peekNextStartedActivity());
        assertFalse(Prefs.getInstance().isLoggedIn());
        // balance returns null for an email the backend has no account for, so no sign-up request
        // created that account.
        assertNull(backend.balance("other@qlixar.test"));
    }
}
