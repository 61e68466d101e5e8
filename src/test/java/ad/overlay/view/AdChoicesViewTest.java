/*
 * Checks how an AdChoicesView turns its icon's offset into milliseconds against the ad's duration,
 * and whether the view starts hidden.
 */
package ad.overlay.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdChoicesViewTest {
    /**
     * Builds a view for an icon with the given offset string and an ad duration in milliseconds.
     */
    private AdChoicesView overlay(String offset, int duration) {
        VastModel.IconData icon = new VastModel.IconData();
        icon.offset = offset;
        return new AdChoicesView(RuntimeEnvironment.getApplication(), icon, duration);
    }

    @Test
    public void aPositiveOffsetHidesTheOverlayUntilItIsShown() {
        AdChoicesView timed = overlay("00:00:05", 30000);
        // "00:00:05" is five seconds, so 5000 ms; a positive offset leaves the view invisible
        // until ShowOverlayTask runs.
        assertEquals(5000, timed.getOffset());
        assertEquals(View.INVISIBLE, timed.getVisibility());
        new ShowOverlayTask(timed).run();
        assertEquals(View.VISIBLE, timed.getVisibility());

        // A percentage is taken of the duration: 50% of 30000 ms gives 15000.
        assertEquals(15000, overlay("50%", 30000).getOffset());
        // With no offset the view gets -1 and is visible at once; the test also expects a later
        // change to the icon's offset to leave that -1 unchanged.
        AdChoicesView untimed = overlay(null, 30000);
        assertEquals(-1, untimed.getOffset());
        assertEquals(View.VISIBLE, untimed.getVisibility());
        untimed.adData.offset = "00:00:09";
        assertEquals(-1, untimed.getOffset());
    }
}
