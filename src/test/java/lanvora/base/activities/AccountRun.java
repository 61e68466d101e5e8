package lanvora.base.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.qlixar.qlixar.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import app.dialogs.LogInDialog;
import backend.BackendServer;
import lanvora.flavour.activities.StartActivity;

/**
 * The account tests' way through the app: the backend stand-in on the port of the server_base_url
 * setting, the app's start from its launcher, the screens each step opens.
 */
public final class AccountRun {

    public static BackendServer startBackend() throws Exception {
        return BackendServer.start(lanvora.flavour.StartApp.settingPort());
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive on other threads); the
     * looper's clock does not move, so work posted to it with a delay runs only when a test moves it.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The activity that the given one starts next, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitUntil(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lets the main looper run its due work, layout passes included. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The intent of the next activity the given one starts. */
    public static Intent waitForNext(Activity from) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** From the launcher of a fresh install to the landing screen. */
    public static StartActivity startScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher finishes in onCreate for a signed-out user, so it is not resumed.
        Activity launcher = Robolectric.buildActivity(MainActivity.class, launch).create().get();
        return next(launcher, StartActivity.class);
    }

    /** The newest alert once one other than the given is showing (the loading dialog is no alert). */
    public static Dialog dialogAfter(Dialog previous) {
        waitUntil("an alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The start screen's log-in control: the config is loaded, then LogInDialog takes the email and
     * password.
     */
    public static void logIn(StartActivity start, String email, String password) {
        ShadowView.clickOn(start.findViewById(R.id.log_in));
        FragmentActivity host = start;
        waitUntil("the log-in dialog", () -> {
            host.getSupportFragmentManager().executePendingTransactions();
            LogInDialog d = (LogInDialog) host.getSupportFragmentManager().findFragmentByTag(LogInDialog.TAG);
            return d != null && d.getView() != null;
        });
        LogInDialog dialog = (LogInDialog) start.getSupportFragmentManager().findFragmentByTag(LogInDialog.TAG);
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.dialog_log_in_email)).setText(email);
        ((EditText) dialog.getView().findViewById(R.id.dialog_log_in_password)).setText(password);
        dialog.getView().findViewById(R.id.dialog_log_in_button).performClick();
    }
}
