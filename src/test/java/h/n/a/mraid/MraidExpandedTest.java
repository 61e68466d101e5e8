/*
 * Tests MRAIDExpandedActivity together with a WebController. expand() builds a host activity,
 * calls launch, and then builds the expanded activity from the intent the host started. One case
 * follows a successful expand, then the spinner runnables, then close; the other passes null HTML
 * and base URL and expects the activity to finish. Listener callbacks are logged as strings, so
 * the tests can check which ones fired.
 */
package h.n.a.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

import com.verizon.ads.webview.MRAIDExpandedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.component.AdError;
import h.n.a.webcontroller.WebController;

@RunWith(RobolectricTestRunner.class)
public class MraidExpandedTest {
    final List<String> events = new ArrayList<>();
    final WebController.Listener listener = new WebController.Listener() {
        @Override public void onExpanded() { events.add("expanded"); }
        @Override public void onClicked() { events.add("clicked"); }
        @Override public void onError(AdError error) { events.add(error.getMessage()); }
    };

    ActivityController<MRAIDExpandedActivity> expand(WebController controller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MRAIDExpandedActivity.launch(host, controller);
        // The host only records the started intent on its shadow, so the expanded activity is
        // built and set up here from that intent.
        return Robolectric.buildActivity(MRAIDExpandedActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void expandsWithASpinnerUntilLoadedAndClosesTheExpandedView() {
        WebController controller = new WebController("<html><body>big</body></html>", "https://ads.example/", listener);
        ActivityController<MRAIDExpandedActivity> expanded = expand(controller);
        MRAIDExpandedActivity activity = expanded.get();
        // Idling the looper lets the load finish, after which b_3 holds no tagged spinner, the
        // state reads expanded and onExpanded has fired exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.b_3.findViewWithTag("TWO_PART_LOADING_SPINNER"));
        assertEquals("expanded", controller.state);
        assertEquals(List.of("expanded"), events);
        // The controller's expanded view must be attached directly to the activity's b_3
        // container.
        assertSame(activity.b_3, controller.expandedView.getParent());

        new ShowLoadingSpinnerRunnable(activity).run();
        ProgressBar spinner = activity.d;
        // Running the show runnable a second time keeps the same ProgressBar in field d, so
        // repeated shows add no second spinner.
        new ShowLoadingSpinnerRunnable(activity).run();
        assertSame(spinner, activity.d);
        assertSame(spinner, activity.b_3.findViewWithTag("TWO_PART_LOADING_SPINNER"));
        new HideLoadingSpinnerRunnable(activity).run();
        // The hide runnable clears d and also detaches the spinner from its parent.
        assertNull(activity.d);
        assertNull(spinner.getParent());

        activity.finish();
        // finish followed by pause, stop and destroy drives the teardown; after the looper runs,
        // the controller has dropped its expanded view and is marked closed.
        expanded.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.expandedView);
        assertTrue(controller.closed);
    }

    @Test
    public void aFailedExpandFinishesTheActivity() {
        ActivityController<MRAIDExpandedActivity> expanded = expand(new WebController(null, null, listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(expanded.get().isFinishing());
        // A failed expand leaves the controller in its default state.
        assertEquals("default", expanded.get().controller.state);
    }
}
