/*
 * Follows the way to the top-apps grid. A "WiFi" broadcast posts a notification, and that
 * notification's content intent builds RecommendedActivity. Its recommended_apps click starts
 * TopAppsActivity, whose grid fills from the registered offers feed. setUp starts the server on
 * the native_ads_url port, registers the feed, signs a user in, then sets the advertising id the
 * client returns and waits until Prefs holds it. Without that wait the grid's request could go out
 * without the "gid" checked at the end. tearDown stops the server and clears the id so it does not
 * carry into the next test.
 */
package lanvora.base.activities;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.OffersFeed;
import backend.OffersTestUser;
import lanvora.sdk.services.AdsIDService;
import lanvora.sdk.utils.Prefs;

/** The Wi-Fi notification opens the recommended screen, which opens the top apps listed from the native-ads API. */
@RunWith(RobolectricTestRunner.class)
public class TopAppsActivityTest {
    private Application app;
    private BackendServer backend;
    private OffersFeed feed;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.native_ads_url)).getPort());
        feed = OffersFeed.register(backend);
        OffersTestUser.signIn(backend, app);
        // The device's advertising id, as the app looks it up at its start.
        AdvertisingIdClient.setAdvertisingId("38400000-8cf0-11bd-b23e-10b96e40000d", false);
        // subscribe with no handlers only starts the lookup; the id reaches Prefs asynchronously,
        // hence the wait below.
        AdsIDService.getAdvertisingId(app).subscribe();
        waitUntil("the advertising id", () -> "38400000-8cf0-11bd-b23e-10b96e40000d".equals(Prefs.getInstance().getAdsID()));
    }

    @After
    public void tearDown() {
        backend.stop();
        AdvertisingIdClient.setAdvertisingId(null, false);
    }

    @Test
    public void recommendedOpensTheTopAppsGrid() throws Exception {
        // The app's way there: on Wi-Fi it posts a notification that opens the recommended screen.
        app.sendBroadcast(new Intent("WiFi"));
        // Runs the queued main-looper work so the receiver has posted its notification before the
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) needs at least one posted notification; with none the list is empty and this
        // throws IndexOutOfBoundsException.
        Notification onWifi = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        RecommendedActivity recommended = Robolectric.buildActivity(RecommendedActivity.class,
                shadowOf(onWifi.contentIntent).getSavedIntent()).setup().get();
        recommended.findViewById(R.id.recommended_apps).performClick();
        // Read from the activity's own shadow, where its startActivity call is recorded.
        Intent next = shadowOf(recommended).getNextStartedActivity();
        assertEquals(TopAppsActivity.class.getName(), next.getComponent().getClassName());

        TopAppsActivity topApps = Robolectric.buildActivity(TopAppsActivity.class, next).setup().get();
        RecyclerView grid = topApps.findViewById(R.id.top_apps);
        // The adapter is set only once the apps are in, so a non-null adapter marks the end of
        // loading.
        waitUntil("the apps", () -> grid.getAdapter() != null);
        assertEquals(5, grid.getAdapter().getItemCount());
        // lastRequest holds the parameters of the feed's latest request, tying the grid's request
        // to the id set in setUp.
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", feed.lastRequest().get("gid"));
    }
}
