/*
 * Hosts CashOutSuccessFragment in a minimal activity, passes its title and message through the
 * arguments bundle, then clicks its close view. The host implements Action2, so the close action
 * arrives as run() and sets a flag; the test checks that flag and that the fragment has left the
 * fragment manager.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.resources4.ViewIds;
import app.rewards.offers.callbacks.Action2;

/** The success dialog shows the top-up's title and message; closing it runs its host's close action. */
@RunWith(RobolectricTestRunner.class)
public class CashOutSuccessFragmentTest {
    /**
     * The close action can only reach the host through Action2, so this activity implements it and
     * records each call in closed.
     */
    public static class Host extends AppCompatActivity implements Action2 {
        boolean closed;

        @Override
        public void run() {
            closed = true;
        }
    }

    @Test
    public void closeDismissesAndRunsTheHostsCloseAction() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CashOutSuccessFragment dialog = new CashOutSuccessFragment();
        Bundle args = new Bundle();
        args.putString("title", "Cash-out successful");
        args.putString("message", "Airtime 50 is on its way");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), CashOutSuccessFragment.TAG);
        // show() commits its transaction through the main looper, and idling runs it so that
        // getView() returns the inflated layout instead of null.
        ShadowLooper.idleMainLooper();

        assertEquals("Airtime 50 is on its way", ((TextView) dialog.getView().findViewById(ViewIds.message)).getText().toString());
        dialog.getView().findViewById(ViewIds.close).performClick();
        // The dismissal is also posted, so the looper is idled again before isAdded() is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(host.closed);
        assertFalse(dialog.isAdded());
    }
}
