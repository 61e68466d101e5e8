/*
 * Follows a full password reset against a local backend started through AccountRun, with no prior
 * sign-in. The flow goes from the start screen's forgotten-password link to the request screen,
 * which submits the demo email. The token the backend recorded for that email is then used as a
 * browsable https link. The test checks that the manifest routes this link to
 * ResetPasswordActivity, enters the new password twice and confirms the saved dialog. It then logs
 * in from the start screen with the new password, which must lead to MainActivity and a logged-in
 * Prefs.
 */
package lanvora.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import backend.BackendServer;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The reset request (/fp), the emailed link's token (/up), then the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountRun.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theEmailedLinkSetsANewPasswordThatLogsIn() {
        StartActivity start = AccountRun.startScreen();
        ShadowView.clickOn(start.findViewById(R.id.forgotten_password));
        ResetPasswordRequestActivity request = AccountRun.next(start, ResetPasswordRequestActivity.class);
        ((EditText) request.findViewById(R.id.reset_password_request_email)).setText(BackendServer.DEMO_EMAIL);
        request.findViewById(R.id.send_mail).performClick();
        // The confirmation dialog is expected to mention the address the reset was sent to.
        Dialog sent = AccountRun.dialogAfter(null);
        assertTrue(((TextView) sent.findViewById(android.R.id.message)).getText().toString()
                .contains(BackendServer.DEMO_EMAIL));

        // The backend keeps the token it would have emailed; reading it here takes the place of
        // opening the mail.
        String token = backend.resetToken(BackendServer.DEMO_EMAIL);
        assertNotNull(token);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qlixar.example/reset-password?token=" + token))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches against the app's declared intent filters, so this asserts that
        // the reset link is claimed by ResetPasswordActivity.
        ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(ResetPasswordActivity.class.getName(), opener.activityInfo.name);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        ((EditText) reset.findViewById(R.id.reset_password_1)).setText("brand-new");
        ((EditText) reset.findViewById(R.id.reset_password_2)).setText("brand-new");
        reset.findViewById(R.id.reset_password_save).performClick();
        AlertDialog saved = (AlertDialog) AccountRun.dialogAfter(sent);
        // Confirming the saved dialog leads back to the start screen, where the new password is
        // tried.
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartActivity again = AccountRun.next(reset, StartActivity.class);

        AccountRun.logIn(again, BackendServer.DEMO_EMAIL, "brand-new");
        assertEquals(MainActivity.class.getName(), AccountRun.waitForNext(again).getComponent().getClassName());
        assertTrue(Prefs.getInstance().isLoggedIn());
    }
}
