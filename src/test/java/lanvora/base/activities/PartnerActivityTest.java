/*
 * Checks how the partner screen routes its items, with Google Play services reported as present
 * through a shadow. The local backend listens on the port taken from the app's fyber_feed_url
 * string, so offers-feed requests reach it. The do_and_earn extra picks the screen's mode, 2 for
 * the download items and 1 for watch; a partner extra makes the screen open a wall at once,
 * without a tap. Walls and lists open after asynchronous replies, so every test polls next-started
 * intents with waitUntil. The offer-list test keeps scrolling until the feed's offers have all
 * loaded, page by page.
 */
package lanvora.base.activities;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fyber.ads.ofw.OfferWallActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.qlixar.qlixar.R;
import com.tapjoy.TJAdUnitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import backend.BackendServer;
import backend.OffersFeed;
import backend.OffersTestUser;
import lanvora.flavour.StartApp;

/**
 * The home screen's try-and-earn row and the watch and download links open the partner screen,
 * whose items open the offer walls and the video wall; its list pages the offers feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PartnerActivityTest.PlayServicesInstalled.class)
public class PartnerActivityTest {
    /** The device has Google Play services, as the Tapjoy item asks. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        /**
         * Replaces GoogleApiAvailability's check so that it always reports SUCCESS, which lets the
         * Tapjoy item proceed.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }


    private Application app;
    private BackendServer backend;
    private OffersFeed feed;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend listens on the port parsed from the feed URL resource, so the app's feed
        // requests reach it.
        backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.fyber_feed_url)).getPort());
        // Registers the offers route on this backend; the returned feed gives the offer count and
        // the last request's parameters, which the tests check later.
        feed = OffersFeed.register(backend);
        OffersTestUser.signIn(backend, app);
        // the user grants what the app declares (a device refuses what it doesn't)
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds and fully sets up a PartnerActivity in the given do_and_earn mode, with no partner
     * extra, so it waits for a tap.
     */
    private PartnerActivity partnerScreen(int doAndEarn) {
        return Robolectric.buildActivity(PartnerActivity.class,
                new Intent(app, PartnerActivity.class).putExtra("do_and_earn", doAndEarn)).setup().get();
    }

    @Test
    public void downloadItemsOpenTheOfferListAndTapjoysWall() throws Exception {
        // From the app's start: the home screen's Earn tab, its try-and-earn row.
        MainActivity main = (MainActivity) StartApp.launch();
        // Page 0 of the home pager is the Earn tab, and its fragment's view is the RecyclerView of
        // rows.
        RecyclerView earn = (RecyclerView) main.pagerAdapter.getItem(0).getView();
        // An explicit measure and layout at 480 by 2000 pixels makes the list bind its rows, so
        // that findViewHolderForAdapterPosition(2) can find the try-and-earn row.
        earn.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        earn.layout(0, 0, 480, 2000);
        earn.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent tryAndEarn = shadowOf(main).getNextStartedActivity();
        assertEquals(2, tryAndEarn.getIntExtra("do_and_earn", 0));
        PartnerActivity partner = Robolectric.buildActivity(PartnerActivity.class, tryAndEarn).setup().get();
        assertFalse(partner.messageText.getText().toString().isEmpty());

        partner.findViewById(R.id.partner_1).performClick();
        // A one-slot array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil("the offer list", () -> (next[0] = shadowOf(partner).getNextStartedActivity()) != null);
        assertEquals(FyberOffersActivity.class.getName(), next[0].getComponent().getClassName());

        // The list shows the feed's first page and asks for the next ones as it scrolls.
        FyberOffersActivity offers = Robolectric.buildActivity(FyberOffersActivity.class, next[0]).setup().get();
        RecyclerView list = offers.findViewById(R.id.fyber_apps);
        assertFalse(((TextView) offers.findViewById(R.id.fyber_offers_title)).getText().toString().isEmpty());
        // Each poll lays the list out again and scrolls it 100 pixels, bringing it near its end so
        // it asks for the next page. Polling stops once the adapter holds as many items as the
        // feed has offers.
        waitUntil("every page", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            list.scrollBy(0, 100);
            return offers.offersAdapter != null && offers.offersAdapter.getItemCount() == feed.offers.size();
        });
        // The last feed request asked for page "3".
        assertEquals("3", feed.lastRequest().get("page"));

        partner.findViewById(R.id.partner_2).performClick();
        Intent[] wall = new Intent[1];
        // Tapjoy's wall is started from the application context, so the application's shadow is
        // polled rather than the partner screen's.
        waitUntil("Tapjoy's wall", () -> (wall[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TJAdUnitActivity.class.getName(), wall[0].getComponent().getClassName());
    }

    @Test
    public void downloadFyberAndDownloadTapjoyLinksOpenTheirWallAtOnce() throws Exception {
        // With partner set to 2, the screen opens the Fyber offer list during setup; with 5,
        // below, it opens Tapjoy's wall. Both are started from the application.
        Robolectric.buildActivity(PartnerActivity.class, new Intent(app, PartnerActivity.class)
                .putExtra("do_and_earn", 2).putExtra("partner", 2)).setup();
        Intent[] next = new Intent[1];
        waitUntil("the offer list", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(FyberOffersActivity.class.getName(), next[0].getComponent().getClassName());

        Robolectric.buildActivity(PartnerActivity.class, new Intent(app, PartnerActivity.class)
                .putExtra("do_and_earn", 2).putExtra("partner", 5)).setup();
        waitUntil("Tapjoy's wall", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TJAdUnitActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void watchItemOpensTheVideoWall() throws Exception {
        PartnerActivity partner = partnerScreen(1);

        partner.findViewById(R.id.partner_1).performClick();
        Intent[] wall = new Intent[1];
        waitUntil("the video wall", () -> (wall[0] = shadowOf(partner).getNextStartedActivity()) != null);
        assertEquals(OfferWallActivity.class.getName(), wall[0].getComponent().getClassName());
        // The X-Auth header of the latest /partners/status request equals the token in Prefs, so
        // the status call was made as the signed-in user.
        assertEquals(backend.lastHeaders("/partners/status").getFirst("X-Auth"), lanvora.sdk.utils.Prefs.getInstance().getAuth());
    }
}
