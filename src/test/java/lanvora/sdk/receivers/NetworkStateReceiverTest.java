/*
 * Checks the connectivity receiver for a logged-in user, with the default time zone moved so that
 * local time is noon. wifiBroadcastsAfterChange sets an active network of the given type, clears
 * recorded broadcasts, sends CONNECTIVITY_ACTION and counts the broadcasts whose action is "WiFi".
 * The tests cover the stored network type, the WiFi broadcast going out once, its 85-hour repeat
 * window, and the online flag cleared when no network is active.
 */
package lanvora.sdk.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;


import lanvora.sdk.utils.Prefs;

/**
 * A connectivity change stores the network type; on Wi-Fi a logged-in user's "WiFi" broadcast
 * goes out at most every 85 hours, after 6 AM.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {
    /**
     * The L suffix makes HOUR a long, so products such as 86 * HOUR are computed in long
     * arithmetic.
     */
    static final long HOUR = 60 * 60 * 1000L;
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * Captured at construction, before setUp replaces the default zone, so tearDown can restore
     * it.
     */
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // a zone where it is now noon, past the 6 AM check
        long utcHour = (System.currentTimeMillis() / HOUR) % 24;
        // The offset ((12 - utcHour + 36) % 24) - 12 falls in -12..+11; for UTC hour 15, 33 % 24 =
        // 9, minus 12 gives -3, so the zone is "GMT-3", where it is 12:00. %+d always writes the
        // sign.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (int) ((12 - utcHour + 36) % 24) - 12)));
        Prefs.getInstance().setLoggedIn(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    int wifiBroadcastsAfterChange(int type) {
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // Clearing first means only broadcasts caused by this change are counted.
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        int wifi = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            wifi += "WiFi".equals(sent.getAction()) ? 1 : 0;
        }
        return wifi;
    }

    @Test
    public void wifiStoresTheTypeAndSendsTheWifiBroadcastOnce() {
        assertEquals(1, wifiBroadcastsAfterChange(ConnectivityManager.TYPE_WIFI));
        assertEquals("WIFI", Prefs.getInstance().getNetwork());
        // An immediate second change on Wi-Fi must send nothing, because the first broadcast has
        // already gone out inside the window.
        assertEquals(0, wifiBroadcastsAfterChange(ConnectivityManager.TYPE_WIFI));
    }

    @Test
    public void theWifiBroadcastRepeatsOnlyAfter85Hours() {
        // A timestamp 84 hours back is inside the 85-hour window, so nothing is sent; one 86 hours
        // back is outside it, so exactly one broadcast is sent.
        Prefs.getInstance().setWifiTimestamp(System.currentTimeMillis() - 84 * HOUR);
        assertEquals(0, wifiBroadcastsAfterChange(ConnectivityManager.TYPE_WIFI));
        Prefs.getInstance().setWifiTimestamp(System.currentTimeMillis() - 86 * HOUR);
        assertEquals(1, wifiBroadcastsAfterChange(ConnectivityManager.TYPE_WIFI));
    }

    @Test
    public void mobileStoresItsTypeWithoutTheBroadcastAndNoNetworkGoesOffline() {
        assertEquals(0, wifiBroadcastsAfterChange(ConnectivityManager.TYPE_MOBILE));
        // A mobile connection is stored as "Unknown", and no WiFi broadcast goes out.
        assertEquals("Unknown", Prefs.getInstance().getNetwork());

        // Set to true first, and read with a default of true, so only an explicit write of false
        // by the receiver passes the final check.
        Prefs.getInstance().setOnlineStatus(true);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Prefs.getInstance().preferences.get("lanvora_sdk_is_online", true));
    }
}
