/*
 * Runs FyberOffersActivity against a BackendServer on the port of the fyber_feed_url resource,
 * with an OffersFeed registered and a test user signed in before each test. scroll() gives the
 * offers list a fixed size and scrolls it, and this is how the tests ask for more pages. waitUntil
 * keeps scrolling until the adapter holds every offer the feed has. The cases check that paging
 * stops after the last page and that a wrong API key ends on the error view.
 */
package lanvora.base.activities;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.deeplink.AppConfig;
import backend.BackendServer;
import backend.OffersFeed;
import backend.OffersTestUser;

/** The offer list's paging rules: the feed's pages as the user scrolls, each request signed with a hashkey. */
@RunWith(RobolectricTestRunner.class)
public class FyberOffersActivityTest {
    private BackendServer backend;
    private OffersFeed feed;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taking the port from the app's feed URL resource makes the activity's requests reach
        // this server.
        backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.fyber_feed_url)).getPort());
        feed = OffersFeed.register(backend);
        OffersTestUser.signIn(backend, app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void scroll(FyberOffersActivity offers) {
        // The list is measured and laid out at 480 by 2000 first, so scrollBy has a sized,
        // laid-out list to move.
        offers.offersList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        offers.offersList.layout(0, 0, 480, 2000);
        offers.offersList.scrollBy(0, 100);
    }

    @Test
    public void pastTheLastPageScrollingAsksForNoMore() throws Exception {
        FyberOffersActivity offers = Robolectric.buildActivity(FyberOffersActivity.class).setup().get();
        // Each poll scrolls once more, so each page that has arrived can lead to the next request,
        // until the adapter's count equals the feed's offers.
        waitUntil("every page", () -> {
            scroll(offers);
            return offers.offersAdapter != null && offers.offersAdapter.getItemCount() == feed.offers.size();
        });

        // One more scroll past the end shows the No more offers toast, and the request count
        // staying at three shows no fourth page was asked for.
        scroll(offers);
        assertEquals("No more offers", ShadowToast.getTextOfLatestToast());
        assertEquals(3, feed.requests.size());
        assertEquals(View.VISIBLE, offers.offersList.getVisibility());
    }

    @Test
    public void aFeedRefusingTheHashkeyLeavesTheErrorView() throws Exception {
        String apiKey = AppConfig.fyberApiKey;
        AppConfig.fyberApiKey = "another key";
        try {
            FyberOffersActivity offers = Robolectric.buildActivity(FyberOffersActivity.class).setup().get();
            waitUntil("the error view", () -> offers.errorView.getVisibility() == View.VISIBLE);

            assertEquals(View.GONE, offers.offersList.getVisibility());
            assertNull(offers.offersAdapter);
            // The last request's hashkey differs from the one computed with the feed's API key,
            // which is why the feed refused it.
            assertNotEquals(OffersFeed.hashkey(feed.lastRequest(), OffersFeed.API_KEY), feed.lastRequest().get("hashkey"));
        } finally {
            // Restored in finally, because the static key would otherwise stay changed for later
            // tests.
            AppConfig.fyberApiKey = apiKey;
        }
    }
}
