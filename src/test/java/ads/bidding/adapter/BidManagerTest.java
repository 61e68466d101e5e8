/*
 * Runs BidManager against a Nimbus test server and the Criteo SDK under Robolectric, with a MoPub
 * banner view as the ad that each request decorates. Each request hands back one BidResponse
 * through a callback. The test records that response, whether it arrived on the main looper, and
 * each analytics event name. From these it checks which network won, which keywords the view got,
 * and how a timeout, an empty network list and cleanup are handled.
 */
package ads.bidding.adapter;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.criteo.publisher.Criteo;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.NimbusAdAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import bidding.bidders.CriteoBidder;
import bidding.bidders.NimbusBidder;
import bidding.model.AdType;
import bidding.model.BidNetwork;
import bidding.model.BidRequest;
import bidding.model.BidResponse;
import bidding.model.BidStatus;
import bidding.model.MoPubAd;
import bidding.model.PriceMapping;
import bidding.model.TimeOutInfo;
import bidding.model.analytics.AnalyticsEventListener;
import bidding.model.logging.LogListener;
import bidding.repository.BiddingRepository;
import kotlin.Unit;
import nimbus.sdk.NimbusAdManager;
import nimbus.sdk.NimbusTestServer;

@RunWith(RobolectricTestRunner.class)
public class BidManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> analyticsEvents = new CopyOnWriteArrayList<>();
    private final List<BidResponse> responses = new CopyOnWriteArrayList<>();
    /**
     * One entry per callback, true when it ran on the main looper; every test expects only true
     * here.
     */
    private final List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
    private NimbusTestServer server;
    private BidManager bidManager;

    @Before
    public void setUp() throws IOException {
        server = new NimbusTestServer(app);
        AnalyticsEventListener analytics = (String eventName, Bundle bundle) -> analyticsEvents.add(eventName);
        // A logger that drops everything, shared by both bidders, the repository and the manager.
        LogListener logger = new LogListener() {
            @Override
            public void logInfo(String tag, String message) {
            }

            @Override
            public void logError(String tag, String message, Throwable throwable) {
            }
        };
        bidManager = new BidManager(new BiddingRepository(
                new NimbusBidder(app, new NimbusAdManager(), analytics, logger),
                new CriteoBidder(Criteo.getInstance(), analytics, logger), logger), logger);
    }

    @After
    public void tearDown() {
        // Cancels any pending request before the test server is closed.
        bidManager.cleanup();
        server.close();
    }

    /**
     * Builds a MoPub view for a lockscreen MPU ad unit, requests bids for it and returns the view
     * so a test can read the keywords the winning bid set; the callback returns Unit.INSTANCE
     * because it is a Kotlin function.
     */
    private MoPubView request(List<BidNetwork> networks, TimeOutInfo timeOut, List<PriceMapping> priceMapping) {
        MoPubView view = new MoPubView(app);
        view.setAdUnitId("mopub-mpu");
        bidManager.requestBids(new BidRequest(new MoPubAd("lockscreen_mpu", AdType.MPU, view), networks, timeOut, priceMapping),
                response -> {
                    onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                    responses.add(response);
                    return Unit.INSTANCE;
                });
        return view;
    }

    @Test
    public void nimbusWinsTheRaceAndItsKeywordsAreSetOnTheView() throws Exception {
        // Both networks are asked with a five-second limit and no price mapping, so the default
        // mapping applies.
        MoPubView view = request(Arrays.asList(BidNetwork.NIMBUS, BidNetwork.CRITEO), new TimeOutInfo(5, TimeUnit.SECONDS), null);
        waitUntil("the bid response", () -> !responses.isEmpty());

        BidResponse response = responses.get(0);
        assertEquals(BidStatus.SUCCESS, response.bidStatus);
        assertEquals(BidNetwork.NIMBUS, response.bidResponseData.bidNetwork);
        assertSame(view, response.bidResponseData.moPubAd.moPubView);
        assertEquals(Collections.singletonList(true), onMainThread);
        // 300x250 bids 187 cents; the default mapping buckets 0-500 by 20.
        assertEquals("na_bid:180", view.getKeywords());
        // The view's local extras carry the auction id, which keys the adapter's cache holding the
        // unrounded 187-cent bid.
        String auctionId = (String) view.getLocalExtras().get("na_id");
        assertEquals(187, NimbusAdAdapter.AD_CACHE.get(auctionId).bid_in_cents);
        assertTrue(analyticsEvents.contains("nimbus_bid"));
    }

    @Test
    public void noAnswerWithinTheTimeoutAndNoNetworksAreErrors() throws Exception {
        // Criteo answers without a bid, which settles nothing, so the timeout ends the race.
        MoPubView view = request(Collections.singletonList(BidNetwork.CRITEO), new TimeOutInfo(100, TimeUnit.MILLISECONDS), null);
        waitUntil("the timeout", () -> !responses.isEmpty());
        assertEquals(BidStatus.ERROR, responses.get(0).bidStatus);
        assertTrue(responses.get(0).bidErrorData instanceof TimeoutException);
        // A timed-out request sets no keywords on the view.
        assertNull(view.getKeywords());

        // An empty network list with no timeout fails with IllegalArgumentException, and that
        // error is also delivered on the main thread.
        request(Collections.emptyList(), null, null);
        waitUntil("the error", () -> responses.size() == 2);
        assertEquals(BidStatus.ERROR, responses.get(1).bidStatus);
        assertTrue(responses.get(1).bidErrorData instanceof IllegalArgumentException);
        assertEquals(Arrays.asList(true, true), onMainThread);
    }

    @Test
    public void cleanupCancelsThePendingRequest() throws Exception {
        // Cleanup right after the request must suppress the 100 ms timeout: the looper is drained
        // for 500 ms, five times the timeout, and no response may arrive.
        request(Collections.singletonList(BidNetwork.CRITEO), new TimeOutInfo(100, TimeUnit.MILLISECONDS), null);
        bidManager.cleanup();
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(responses.isEmpty());
    }

    @Test
    public void twoPriceMappingsSetTheBucketsAndFewerFallBackToTheDefault() throws Exception {
        // With two mappings, 187 lies in the 100-300 range stepped by 25, so it rounds down to 100
        // + 3 × 25 = 175.
        MoPubView custom = request(Collections.singletonList(BidNetwork.NIMBUS), new TimeOutInfo(5, TimeUnit.SECONDS),
                Arrays.asList(new PriceMapping(0, 100, 10), new PriceMapping(100, 300, 25)));
        waitUntil("the first bid", () -> responses.size() == 1);
        assertEquals("na_bid:175", custom.getKeywords());

        // A single mapping is fewer than two, so the default 20-cent buckets apply again and 187
        // gives 180.
        MoPubView fallback = request(Collections.singletonList(BidNetwork.NIMBUS), new TimeOutInfo(5, TimeUnit.SECONDS),
                Collections.singletonList(new PriceMapping(0, 100, 10)));
        waitUntil("the second bid", () -> responses.size() == 2);
        assertEquals("na_bid:180", fallback.getKeywords());
    }
}
