/*
 * Delivers explicit broadcasts to InactivityReminder and SignUpReminder and inspects the
 * NotificationManager shadow. In the default Prefs state each receiver posts a reminder; once the
 * logged-in and registered flags are both set, neither posts anything.
 */
package lanvora.sdk.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import lanvora.sdk.utils.Prefs;

/**
 * The inactivity and sign-up reminders, delivered as their alarms deliver them.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    /**
     * Addresses the receiver class directly and idles the main looper, so its onReceive has
     * finished by the time this returns.
     */
    void deliver(Class<?> receiver) {
        app.sendBroadcast(new Intent(app, receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void aLoggedOutUserGetsTheInactivityReminder() {
        deliver(InactivityReminder.class);

        // The inactivity reminder is posted under id 100 on the "general" channel.
        assertNotNull(shadowOf(manager).getNotification(100));
        assertEquals("general", shadowOf(manager).getNotification(100).getChannelId());
    }

    @Test
    public void anUnregisteredUserGetsOneOfTheFourSignUpReminders() {
        deliver(SignUpReminder.class);

        assertEquals(1, shadowOf(manager).size());
        int shown = 0;
        // Sign-up reminders use ids 0 to 3; exactly one of those ids is present and the total is
        // 1, so each delivery shows a single variant.
        for (int id = 0; id < 4; id++) {
            shown += shadowOf(manager).getNotification(id) != null ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void loggedInAndRegisteredUsersGetNoReminders() {
        // Both flags are set before either delivery, and neither receiver may post.
        Prefs.getInstance().setLoggedIn(true);
        Prefs.getInstance().setRegistered(true);
        deliver(InactivityReminder.class);
        deliver(SignUpReminder.class);

        assertEquals(0, shadowOf(manager).size());
    }
}
