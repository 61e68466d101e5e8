/*
 * Checks how TimeAgoFormatter turns a timestamp in epoch seconds into an English phrase, with the
 * elapsed time measured from the current clock.
 */
package app.lockscreen;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoFormatterTest {
    private final TimeAgoFormatter formatter = new TimeAgoFormatter();

    private String ago(long seconds) {
        Context context = RuntimeEnvironment.getApplication();
        // The formatter takes epoch seconds, so the current millisecond time is divided by 1000
        // before the offset is subtracted.
        return formatter.formatTimeAgo(context, System.currentTimeMillis() / 1000 - seconds);
    }

    @Test
    public void picksTheUnitByTheElapsedTime() {
        assertEquals("1 minute ago", ago(30));
        // A negative offset puts the timestamp ten minutes in the future, and the result still
        // falls back to one minute.
        assertEquals("1 minute ago", ago(-600));
        assertEquals("5 minutes ago", ago(5 * 60 + 10));
        assertEquals("1 hour ago", ago(90 * 60));
        assertEquals("1 hour ago", ago(119 * 60 + 10));
        // 7300 seconds is just over two hours, so the plural hour unit is used.
        assertEquals("2 hours ago", ago(7300));
        assertEquals("1 day ago", ago(30 * 3600));
        assertEquals("3 days ago", ago(3 * 24 * 3600 + 60));
    }
}
