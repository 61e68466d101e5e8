/*
 * Follows DraleVikView's refresh cycle. A view is shown with a first AdContent and given a
 * RefreshManager whose lookup hands out one queued HTML page and then null. The test then moves
 * the main looper's clock in thirty-second steps. The listener records each callback as a string,
 * so each step is checked against the list so far, and after destroy more time must add nothing.
 */
package dralevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.verizon.ads.VASAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class InlinePlacementTest {
    /**
     * Shared by the listener and the assertions, it records callbacks in order: a fixed word, or
     * the error's message.
     */
    final List<String> events = new ArrayList<>();
    final DraleVikView.DraleVikViewListener listener = new DraleVikView.DraleVikViewListener() {
        @Override public void onClicked(DraleVikView view) { events.add("clicked"); }
        @Override public void onAdLeftApplication(DraleVikView view) { events.add("left"); }
        @Override public void onAdRefreshed(DraleVikView view) { events.add("refreshed"); }
        @Override public void onError(DraleVikView view, AdError error) { events.add(error.getMessage()); }
    };

    AdContent content(Activity activity, String html) {
        // Each content gets its own InlineWebAdapter at 320 by 50, loaded with the given HTML.
        InlineWebAdapter adapter = new InlineWebAdapter(activity, new AdSize(320, 50));
        AdContent content = new AdContent(adapter);
        adapter.loadAd(content, new AdRequest(html));
        return content;
    }

    @Test
    public void loadsAndRefreshesWhileShownAndReportsFailures() {
        VASAds.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> served = new ArrayList<>(List.of("<p>second</p>"));
        // The lookup returns content for the single queued page, then null once the queue is
        // empty.
        RefreshManager manager = new RefreshManager(placementId ->
                served.isEmpty() ? null : content(activity, served.remove(0)));

        AdContent first = content(activity, "<p>first</p>");
        InlineWebAdapter firstAdapter = (InlineWebAdapter) first.adAdapter;
        DraleVikView view = new DraleVikView(activity, "inline-1", first, listener);
        activity.setContentView(view);
        // The first adapter's view is the view's only child position checked, at index 0.
        assertSame(firstAdapter.getView(), view.getChildAt(0));

        view.setRefreshInterval(30000, manager);
        // Moving the clock by the 30000 ms interval triggers exactly one refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("refreshed"), events);
        // After the refresh the old adapter's webView is null, and the new content's adapter view
        // fills child slot 0.
        assertNull(firstAdapter.webView);
        assertSame(((InlineWebAdapter) view.content.adAdapter).getView(), view.getChildAt(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The second tick finds the queue empty, so onError receives this message for placement
        // inline-1 instead of a refresh.
        assertEquals(List.of("refreshed", "No ad content for placement inline-1"), events);

        view.destroy();
        // Sixty seconds after destroy would span two more intervals, yet the count stays at two,
        // so no further refresh or error fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, events.size());
    }
}
