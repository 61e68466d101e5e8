/*
 * Runs the manager's lifeline send through a WifiSwitchSubscriber wrapped in an RxJava Single,
 * with Robolectric's Wi-Fi and connectivity shadows set for each test and a backend on port 8765.
 * setUp takes the manager from the SdkCore graph, gives it the message id and campaign id as
 * input, and clears recorded analytics events. run() subscribes on the io scheduler and pumps the
 * main looper until the Single ends with TRUE or an error. The tests then check the Wi-Fi state,
 * the manager's switched flag, the backend's log count and the churn event.
 */
package app.lifeline.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.res2.SdkCore;
import backend.BackendServer;

/**
 * The lifeline log goes out over the cellular network, with Wi-Fi switched off for it and
 * back on after.
 */
@RunWith(RobolectricTestRunner.class)
public class LifelineNetworkManagerTest {
    BackendServer backend;
    Application app;
    WifiManager wifi;
    LifelineNetworkManager manager;

    @Before
    public void setUp() {
        backend = BackendServer.start(8765);
        app = RuntimeEnvironment.getApplication();
        wifi = app.getSystemService(WifiManager.class);
        // The manager comes from SdkCore's component, and the subscriber built in run() gets this
        // same instance with the input set below.
        manager = SdkCore.getInstance().component.getLifelineNetworkManager();
        Map<String, Object> input = new HashMap<>();
        input.put("in_app_msg_id", "msg-1");
        input.put("id", "lifeline_campaign");
        manager.setInputData(input);
        // Cleared so each test's event check sees only events from its own run.
        FirebaseAnalytics.getInstance(app).events.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    void activeNetwork(int type, int subtype) {
        // Sets a connected, available network of the given type and subtype as the active one,
        // which is what the manager reads to find a cellular connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    Object run() throws InterruptedException {
        // Success and error both go to outcome::set, so it ends up holding TRUE or the Throwable;
        // the AtomicReference carries that value from the io thread to the test thread.
        AtomicReference<Object> outcome = new AtomicReference<>();
        Single.create(new WifiSwitchSubscriber(manager)).subscribeOn(Schedulers.io())
                .subscribe(outcome::set, outcome::set);
        // At most 800 rounds of 25 ms, about 20 s. The main looper is idled every round because
        // Robolectric runs posted main-thread work only then; on a timeout the method returns null
        // and the assertions fail.
        for (int i = 0; i < 800 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return outcome.get();
    }

    @Test
    public void wifiIsSwitchedOffForTheCellularSendAndBackOnAfter() throws Exception {
        // Wi-Fi starts on, so the manager has to switch it off for the send.
        wifi.setWifiEnabled(true);
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);

        assertEquals(Boolean.TRUE, run());
        // The switched flag shows that Wi-Fi was turned off, and isWifiEnabled() shows it was
        // turned back on afterwards.
        assertTrue(manager.getWifiSwitched());
        assertTrue(wifi.isWifiEnabled());
        // Exactly one log reaches the backend, followed by the toggle_payload call.
        assertEquals(1, backend.lifelineLogs());
        assertNotNull(backend.lastHeaders("/v3/lifeline/toggle_payload"));
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("c_nonuse_churn_sync"));
    }

    @Test
    public void withWifiAlreadyOffItSendsWithoutTouchingWifi() throws Exception {
        wifi.setWifiEnabled(false);
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR);

        assertEquals(Boolean.TRUE, run());
        // Wi-Fi was already off, so the manager neither switches it nor turns it on afterwards.
        assertFalse(manager.getWifiSwitched());
        assertFalse(wifi.isWifiEnabled());
        assertEquals(1, backend.lifelineLogs());
    }

    @Test
    public void anImeiTheSystemRefusesIsLeftOutAndTheLogStillGoesOut() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // API 29+ refuses the IMEI to normal apps even with the permission (Robolectric resets this)
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        wifi.setWifiEnabled(false);
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);

        // Without the IMEI, the send still completes and logs once.
        assertEquals(Boolean.TRUE, run());
        assertEquals(1, backend.lifelineLogs());
    }

    @Test
    public void withoutACellularNetworkNothingIsSentAndTheFailureIsLogged() throws Exception {
        wifi.setWifiEnabled(false);
        // The only active network is Wi-Fi, with no subtype, so no cellular path exists.
        activeNetwork(ConnectivityManager.TYPE_WIFI, 0);

        // The failure reaches the error consumer as an IllegalStateException.
        assertTrue(run() instanceof IllegalStateException);
        assertEquals(0, backend.lifelineLogs());
        // The churn event is recorded on failure as well as on success.
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("c_nonuse_churn_sync"));
    }
}
