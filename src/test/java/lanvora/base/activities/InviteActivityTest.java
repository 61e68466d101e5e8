/*
 * Exercises the invite screen for the demo user that Screens signs in before each test. The screen
 * shows the personal code held in Prefs, lets the user edit and save it to the backend, copies it
 * to the clipboard and shares it through a chooser. It refuses a code that another account already
 * holds, and a code that is blank or contains a space. The save helper performs the focus-and-tap
 * sequence that puts the code field into edit mode before tapping save. Saves are answered
 * asynchronously, so results are polled with AccountRun.waitUntil.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import lanvora.sdk.protobuf.CreateCodeRequest;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.utils.Prefs;

/** The invite screen against the backend stand-in, for the signed-in demo user. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    BackendServer backend;
    /**
     * Opened in setUp after sign-in has waited for the profile, so Prefs already holds the user's
     * personal code when the tests compare against it.
     */
    InviteActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        Screens.signIn(backend);
        screen = Screens.start(InviteActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        backend.stop();
    }

    void save(String code) {
        // a tap focuses the field and enters edit mode
        screen.codeInput.requestFocus();
        // Robolectric's activity keeps its own focused view: the one the tap focused
        shadowOf(screen).setCurrentFocus(screen.codeInput);
        screen.findViewById(R.id.invite_code).performClick();
        screen.codeInput.setText(code);
        screen.findViewById(R.id.invite_code_save).performClick();
    }

    @Test
    public void showsEditsCopiesAndSharesTheCode() throws Exception {
        assertEquals(Prefs.getInstance().getPersonalCode(), screen.getInputCode());
        assertTrue(screen.getInputCode().startsWith("QLX"));
        assertFalse(screen.friendsText.getText().toString().isEmpty());
        screen.findViewById(R.id.invite_friends_details).performClick();
        assertFalse(Screens.dialogMessage().isEmpty());

        save("MYCODE1");
        // Both conditions must hold: Prefs has taken the saved code from the reply, and the save
        // view is gone, meaning the screen has left edit mode.
        AccountRun.waitUntil("the new code", () -> "MYCODE1".equals(Prefs.getInstance().getPersonalCode())
                && screen.codeSaveView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.codeCopyView.getVisibility());

        screen.findViewById(R.id.invite_code_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item carries the newly saved code, not the original QLX-prefixed one.
        assertEquals("MYCODE1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.invite_button).performClick();
        Intent chooser = Screens.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra, and that
        // inner intent carries the share text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me and earn rewards. Sign up with my code: MYCODE1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCodeAnotherUserHoldsIsRefusedWithItsDescription() throws Exception {
        Screens.Calls calls = Screens.calls(backend);
        // A second account gets its token directly from /v1/auth/token through the Retrofit calls,
        // without the UI, and claims TAKEN1 through /crc. The 200 response confirms the code is
        // held before the demo user tries to save it.
        String other = calls.token(TokenRequest.getDefaultInstance()).execute().body().getAuthToken();
        assertEquals(200, calls.createCode(other, CreateCodeRequest.newBuilder().setCode("TAKEN1").build()).execute().code());
        // Remembered so the test can show that a refused save leaves the stored code unchanged.
        String before = Prefs.getInstance().getPersonalCode();

        save("TAKEN1");
        // The dialog shows the backend's description of the refusal, not a message built on the
        // device.
        AccountRun.waitUntil("the refusal", () -> "This code is already taken".equals(Screens.dialogMessage()));
        assertEquals(before, Prefs.getInstance().getPersonalCode());
    }

    @Test
    public void aBlankOrSpacedCodeIsNotSent() {
        // the keyboard's Done key runs the save button's checks
        screen.codeInput.setText("ab cd");
        screen.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(screen.getString(R.string.invite_no_space_message), Screens.dialogMessage());
        // An empty code triggers the blank-code message, while "ab cd" above and below triggers
        // the space message; each message comes from the screen's own string resources.
        save("");
        assertEquals(screen.getString(R.string.invite_no_blank_message), Screens.dialogMessage());
        save("ab cd");
        assertEquals(screen.getString(R.string.invite_no_space_message), Screens.dialogMessage());
        // No /crc request reached the backend, so all three refusals were decided on the device.
        assertNull(backend.lastHeaders("/crc"));
    }
}
