/*
 * Starts a BackendServer on port 8765 for each test, with the demo email in Prefs. One test runs
 * NotificationsJobService.onStartJob and polls the NotificationRecord table until DEMO_EARNINGS
 * rows exist. The other passes a new token to AppFirebaseMessagingService.onNewToken, checks it is
 * stored in Prefs, runs the job, and reads the X-Fcm-Key header BackendServer recorded for /n.
 */
package lanvora.sdk.services;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.content2.NotificationRecord;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.sdk.utils.Prefs;

/**
 * The scheduled notifications job fetches /n, and a new push token goes out as X-Fcm-Key.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobServiceTest {
    BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(8765);
        Prefs.getInstance().setEmail(BackendServer.DEMO_EMAIL);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theScheduledJobFetchesAndStoresTheNotifications() throws Exception {
        NotificationsJobService service = Robolectric.buildService(NotificationsJobService.class).create().get();
        // onStartJob returns false while the fetch carries on asynchronously, so the test polls
        // the database afterwards.
        assertEquals(false, service.onStartJob(null));
        // Waits for at least the expected count and then asserts it exactly, so duplicate rows
        // would fail.
        AccountRun.waitUntil("the stored notifications", () -> SQLite.select().from(NotificationRecord.class).queryList().size() >= BackendServer.DEMO_EARNINGS);

        assertEquals(BackendServer.DEMO_EARNINGS, SQLite.select().from(NotificationRecord.class).queryList().size());
    }

    @Test
    public void aNewPushTokenIsStoredAndSentAsXFcmKey() throws Exception {
        // The token is stored before the job runs, so it is already in Prefs when the /n request
        // is made.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onNewToken("push-token-1");
        assertEquals("push-token-1", Prefs.getInstance().getFirebaseFcmKey());

        Robolectric.buildService(NotificationsJobService.class).create().get().onStartJob(null);
        // lastHeaders stays null until /n has been requested, which marks when the header can be
        // read.
        AccountRun.waitUntil("/n", () -> backend.lastHeaders("/n") != null);
        assertEquals("push-token-1", backend.lastHeaders("/n").getFirst("X-Fcm-Key"));
    }
}
