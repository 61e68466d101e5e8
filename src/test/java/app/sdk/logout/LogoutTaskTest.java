/*
 * Logs a demo user in through the start screen against a backend started for each test, stores a
 * content row, and runs LogoutTask the way the settings screen does. The checks come after the app
 * returns to StartActivity. The logged-in flag must be cleared, the backend's last log must be a
 * sign-out, the content table must be empty, and an alarm must be scheduled that targets
 * InactivityReminder.
 */
package app.sdk.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.content2.ContentItem2;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.Action;
import lanvora.sdk.receivers.InactivityReminder;
import lanvora.sdk.utils.Prefs;

/**
 * Logout: LogoutTask as the settings screen starts it, /l, the user and stored content
 * cleared, the inactivity reminder set, the start screen shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTaskTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // A backend per test, stopped in tearDown.
        backend = AccountRun.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logoutClearsTheUserAndContentAndSetsTheReminder() {
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        // Logging in moves the app to MainActivity, which is where LogoutTask runs from.
        MainActivity main = AccountRun.next(start, MainActivity.class);
        ContentItem2 stored = new ContentItem2();
        // A stored row that logout is expected to delete.
        stored.save();

        // The two steps that SettingsActivity's logout listener takes: the loading message, then LogoutTask.
        main.showLoadingMessage(com.qlixar.qlixar.R.string.loading_log_out);
        new LogoutTask(main).execute(main);

        // Waits for the activity that the task starts next, which must be the start screen.
        assertEquals(StartActivity.class.getName(), AccountRun.waitForNext(main).getComponent().getClassName());
        assertFalse(Prefs.getInstance().isLoggedIn());
        // The last entry in the backend's logs is the sign-out action sent by logout.
        assertEquals(Action.SIGN_OUT, backend.logs().get(backend.logs().size() - 1).getAction());
        assertTrue(SQLite.select().from(ContentItem2.class).queryList().isEmpty());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // The next alarm scheduled with the AlarmManager; the test expects it to be the inactivity
        // reminder.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's PendingIntent must target the InactivityReminder component.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(InactivityReminder.class.getName(), fired.getComponent().getClassName());
    }
}
