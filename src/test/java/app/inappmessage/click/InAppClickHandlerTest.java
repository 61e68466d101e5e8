/*
 * Sends clicks and a dismissal through FirebaseInAppMessaging to the listeners the app registered
 * at start, then checks what followed: the activity started, requests recorded by a local backend,
 * and analytics events. message() builds a modal message whose data map carries the campaign keys.
 * An EBB click opens redirect_url and logs to /v3/lifeline/log. A lifeline click logs and calls
 * /v3/lifeline/toggle_payload over a mobile network without starting an activity. A message
 * without a campaign only records the click event, and a dismissal logs and records its own event.
 */
package app.inappmessage.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;

import lanvora.base.activities.AccountRun;

/**
 * Clicks on the EBB and lifeline campaign messages and a dismissal, delivered through the
 * listeners the app registers at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppClickHandlerTest {
    BackendServer backend;
    Application app;
    FirebaseInAppMessaging inApp;

    @Before
    public void setUp() {
        // The port is fixed at 8765; no base URL is handed to the app here, unlike TokenFlowTest,
        // which takes a free port and passes its url().
        backend = BackendServer.start(8765);
        app = RuntimeEnvironment.getApplication();
        inApp = FirebaseInAppMessaging.getInstance();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static InAppMessage message(String... data) {
        Map<String, String> map = new HashMap<>();
        // Arguments are read as key, value pairs: ("campaign_id", "ebb_campaign") gives
        // {campaign_id=ebb_campaign}, none gives an empty map, and an odd count runs past the
        // array's end on the last key.
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        // Every message shares the same id and campaign metadata; only the data map differs.
        return new InAppMessage(MessageType.MODAL, new CampaignMetadata("msg-1", "home_banner"), map);
    }

    @Test
    public void anEbbClickOpensTheOptInScreenAndLogsTheSubscription() throws Exception {
        // The action's URL carries "?from=app", yet the assertion expects redirect_url from the
        // data map, so the data value is what gets opened.
        inApp.click(message("campaign_id", "ebb_campaign", "redirect_url", "https://ebb.example.test/opt-in"),
                new Action("https://ebb.example.test/opt-in?from=app", null));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ebb.example.test/opt-in", opened.getDataString());
        // The log request goes out asynchronously, so it is polled for before anything is
        // asserted.
        AccountRun.waitUntil("/v3/lifeline/log", () -> backend.lastHeaders("/v3/lifeline/log") != null);
        assertNotNull(backend.lastHeaders("/v3/lifeline/log"));
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("campaign_msg_clicked"));
    }

    @Test
    public void aLifelineClickLogsTheSubscriptionAndRunsTheLifelineCall() throws Exception {
        // With Wi-Fi off and an LTE mobile network active, the lifeline send has the cellular
        // network that LifelineNetworkManagerTest shows it needs.
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        inApp.click(message("campaign_id", "lifeline_campaign"), new Action(null, null));

        AccountRun.waitUntil("/v3/lifeline/log", () -> backend.lastHeaders("/v3/lifeline/log") != null);
        AccountRun.waitUntil("/v3/lifeline/toggle_payload", () -> backend.lastHeaders("/v3/lifeline/toggle_payload") != null);
        assertNotNull(backend.lastHeaders("/v3/lifeline/log"));
        assertNotNull(backend.lastHeaders("/v3/lifeline/toggle_payload"));
        // A lifeline click has no redirect_url and must not start any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aMessageWithoutCampaignIsOnlyLogged() throws Exception {
        // Events from earlier tests are cleared, so the later check sees only this click's event.
        FirebaseAnalytics.getInstance(app).events.clear();
        inApp.click(message(), new Action(null, null));
        // Nothing is expected at the backend, so there is no condition to poll; idling the main
        // looper gives posted work its turn before the log count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, backend.lifelineLogs());
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("campaign_msg_clicked"));
    }

    @Test
    public void aDismissalLogsTheUnsubscriptionAndTheEvent() throws Exception {
        // A dismissal of the EBB campaign, with no action to take.
        inApp.dismiss(message("campaign_id", "ebb_campaign"));

        AccountRun.waitUntil("/v3/lifeline/log", () -> backend.lastHeaders("/v3/lifeline/log") != null);
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("campaign_msg_dismissed"));
    }
}
