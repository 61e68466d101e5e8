/*
 * Checks notification fetching and display with a BackendServer started for each test on port 8765
 * and the demo email stored in Prefs. The first test calls fetchNotifications, waits for a posted
 * notification, then checks the stored NotificationRecord rows, which single one is marked seen,
 * the shown title, the tap intent's link extra and that a tap resolves to MainActivity. The second
 * test saves two records directly and broadcasts to AlarmReceiver three times, expecting them
 * shown oldest first and every record marked seen at the end.
 */
package lanvora.sdk.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content2.NotificationAdapter;
import app.content2.NotificationRecord;
import app.res2.SdkCore;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The demo account's notifications fetched from /n are stored and AlarmReceiver shows the
 * first unseen one, whose tap opens its link in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    BackendServer backend;
    Application app;

    @Before
    public void setUp() {
        backend = BackendServer.start(8765);
        app = RuntimeEnvironment.getApplication();
        Prefs.getInstance().setEmail(BackendServer.DEMO_EMAIL);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fetchedNotificationsAreStoredAndTheFirstUnseenIsShownWithItsLink() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        SdkCore.getInstance().component.getApiRepository().fetchNotifications();
        // The fetch completes off the test thread, so the test polls until at least one
        // notification has been posted.
        AccountRun.waitUntil("the notification", () -> shadowOf(manager).size() > 0);

        List<NotificationRecord> records = SQLite.select().from(NotificationRecord.class).queryList();
        // There must be exactly one stored record per demo earning, as counted by
        // BackendServer.DEMO_EARNINGS.
        assertEquals(BackendServer.DEMO_EARNINGS, records.size());
        NotificationRecord seen = null;
        // At most one record may be marked seen, since a second one fails the null check; if none
        // is seen, the title check below fails on the null record.
        for (NotificationRecord record : records) {
            if (record.seen) {
                assertEquals(null, seen);
                seen = record;
            }
        }
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(seen.title, shadowOf(shown).getContentTitle().toString());
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        // The record keeps its link as a String, so it is parsed before being compared with the
        // Uri extra on the tap intent.
        assertEquals(Uri.parse(seen.link), click.getParcelableExtra("notification_link"));
        // The dismiss intent must carry no extras at all.
        assertTrue(shadowOf(shown.deleteIntent).getSavedIntent().getExtras() == null);
        // a tap opens the link, which the app's launcher handles
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        // The started intent is resolved through the package manager rather than read for a
        // component, so this passes when MainActivity matches the link.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    @Test
    public void eachAlarmShowsTheNextUnseenOldestFirstUntilNoneAreLeft() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Saved newer first (2000, then 1000), so save order differs from createdAt order; the
        // expected order 1000 then 2000 shows the records are shown by createdAt.
        for (long createdAt : new long[]{2000L, 1000L}) {
            NotificationRecord record = new NotificationRecord();
            record.title = "created " + createdAt;
            record.link = "qlixar://home";
            record.createdAt = createdAt;
            record.save();
        }

        List<String> titles = new java.util.ArrayList<>();
        // Three alarms for two records: the third finds nothing unseen and must add no new title.
        for (int i = 0; i < 3; i++) {
            app.sendBroadcast(new Intent(app, AlarmReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();
            // Every notification still posted is scanned each round and titles are deduplicated,
            // so one left over from an earlier alarm isn't counted twice.
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                String title = shadowOf(shown).getContentTitle().toString();
                if (!titles.contains(title)) {
                    titles.add(title);
                }
            }
        }
        assertEquals(java.util.Arrays.asList("created 1000", "created 2000"), titles);
        // After the alarms, no record may be left with SEEN false.
        assertEquals(0, SQLite.select().from(NotificationRecord.class).where(NotificationAdapter.SEEN.eq(false)).queryList().size());
    }
}
