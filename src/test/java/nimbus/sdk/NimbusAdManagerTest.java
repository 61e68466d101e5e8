/*
 * Tests NimbusAdManager against NimbusTestServer, a local backend with a Nimbus ad server routed
 * in. A fresh server is created before each test and closed after it. One test renders a banner
 * inline in a web view and checks the MRAID bridge, the served mraid.js, and the impression and
 * click trackers. The others inspect the JSON body and headers the ad server last received, a
 * video request's companion banners, and that a not-found answer is reported as NO_BID. Callbacks
 * store results in fields that waitUntil polls from the test thread.
 */
package nimbus.sdk;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ad.render.AdController;
import ad.render.AdEvent;
import ad.render.CompanionAd;
import ad.render.WebAdRenderer;
import ads.sdk.openrtb.request.AdSize;
import app.network.AdRequest;
import app.network.BidResponse;
import app.network.ClientCallbacks;
import app.resources.MraidBridge;

@RunWith(RobolectricTestRunner.class)
public class NimbusAdManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NimbusTestServer server;

    @Before
    public void setUp() throws IOException {
        // NimbusTestServer clears Nimbus.instance, creates a Nimbus with "test-app-id", and
        // rewrites its endpoint to this server's own port, so each test talks only to its own
        // server.
        server = new NimbusTestServer(app);
    }

    @After
    public void tearDown() {
        // Stopping the backend and clearing Nimbus.instance keeps one test's Nimbus out of the
        // next.
        server.close();
    }

    @Test
    public void rendersTheBidInlineWithMraidAndFiresItsTrackers() throws Exception {
        // The renderer adds its web view to this container, which is why child 0 is read below.
        FrameLayout container = new FrameLayout(app);
        // The thread-safe holders let values written in callbacks be seen by the test thread's
        // waitUntil polls, whichever thread runs the callbacks.
        AtomicReference<BidResponse> response = new AtomicReference<>();
        List<AdEvent> events = new CopyOnWriteArrayList<>();
        // The bid is reported through onAdResponse and the rendered ad's controller through
        // onAdRendered. Any error fails the test by throwing AssertionError from the callback.
        new NimbusAdManager().renderInline(AdRequest.createBannerRequest("lockscreen_mpu", AdSize.MREC, 7), 0, container,
                new NimbusAdManager.AdRenderListener() {
                    @Override
                    public void onAdResponse(BidResponse bidResponse) {
                        response.set(bidResponse);
                    }

                    @Override
                    public void onAdRendered(AdController controller) {
                        // The listener is added before start() because WebController.start
                        // dispatches LOADED and IMPRESSION only on its first call. Added later,
                        // the impression would be missed.
                        controller.listeners().add(new AdController.Listener() {
                            @Override
                            public void onAdEvent(AdEvent adEvent) {
                                events.add(adEvent);
                            }

                            @Override
                            public void onError(NimbusException error) {
                                throw new AssertionError(error);
                            }
                        });
                        controller.start();
                    }

                    @Override
                    public void onError(NimbusException error) {
                        throw new AssertionError(error);
                    }
                });

        // IMPRESSION is dispatched right after the impression tracker task is submitted, so the
        // tracker may not have reached the server yet; it gets its own wait below.
        waitUntil("the impression", () -> events.contains(AdEvent.IMPRESSION));
        String auctionId = response.get().auction_id;
        // The bid the ad server returned for the MREC request carries width 300 and echoes the
        // position.
        assertEquals(300, response.get().width);
        assertEquals("lockscreen_mpu", response.get().position);
        WebView webView = (WebView) container.getChildAt(0);
        // The markup must be loaded as data under WebAdRenderer.BASE_URL, not fetched from a URL.
        assertEquals(WebAdRenderer.BASE_URL, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(response.get().markup, shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // The bridge is registered on the web view as the page's "Nimbus" script interface.
        MraidBridge bridge = (MraidBridge) shadowOf(webView).getJavascriptInterface("Nimbus");
        assertEquals(MraidBridge.PLACEMENT_INLINE, bridge.getProperties("placementType"));
        // setProperties takes JSON whose "name" picks the property; getProperties returns the
        // stored values without the name field.
        bridge.setProperties("{\"name\":\"orientation\",\"allowOrientationChange\":false,\"forceOrientation\":\"portrait\"}");
        assertEquals("{\"allowOrientationChange\":false,\"forceOrientation\":\"portrait\"}", bridge.getProperties("orientation"));
        // A request for mraid.js under the base URL is answered by the web view client itself, and
        // the script it returns must define window.mraid.
        WebResourceResponse mraid = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, WebAdRenderer.BASE_URL + "mraid.js");
        assertTrue(read(mraid.getData()).contains("window.mraid"));
        // The ad server records each fired tracker as its kind plus ":" plus the auction id, so
        // this wait matches only this bid's impression.
        waitUntil("the impression tracker", () -> server.adServer.firedTrackers.contains("impression:" + auctionId));

        // The ad's click goes through the bridge to the client, which fires the click trackers.
        bridge.open("http://127.0.0.1/landing");
        // The click goes through the web view client's interception, which submits the click
        // tracker and dispatches CLICKED.
        waitUntil("the click tracker", () -> server.adServer.firedTrackers.contains("click:" + auctionId));
        assertTrue(events.contains(AdEvent.CLICKED));
    }

    @Test
    public void startsWithSessionAndInstanceIdsThatTheRequestCarries() throws Exception {
        // Constructing Nimbus in NimbusTestServer is what sets Nimbus.instance, and assertSame
        // checks it is that same object.
        assertSame(server.nimbus, Nimbus.instance);
        // The instance id is persisted in preferences named after NimbusLog's simple name, in mode
        // 0 (private). It is written asynchronously, hence the wait.
        SharedPreferences prefs = app.getSharedPreferences(NimbusLog.class.getSimpleName(), 0);
        waitUntil("the stored instance id", () -> prefs.getString("Nimbus-Instance-Id", null) != null);
        assertEquals(prefs.getString("Nimbus-Instance-Id", null), server.nimbus.instanceId);
        assertNotEquals(server.nimbus.sessionId, server.nimbus.instanceId);

        Listener listener = new Listener();
        // AdSize.BANNER must reach the server as a 320 by 50 banner, as checked below.
        new NimbusAdManager().loadAdWithListener(app, AdRequest.createBannerRequest("lockscreen_banner", AdSize.BANNER, 0), listener);
        waitUntil("the bid", () -> listener.response != null);

        // lastRequest holds the JSON body of the most recent bid request. The Content-Encoding
        // header checked at the end shows that body was sent gzipped.
        JsonObject request = server.adServer.lastRequest;
        JsonObject imp = request.getAsJsonArray("imp").get(0).getAsJsonObject();
        assertEquals(320, imp.getAsJsonObject("banner").get("w").getAsInt());
        assertEquals(50, imp.getAsJsonObject("banner").get("h").getAsInt());
        assertEquals("lockscreen_banner", imp.getAsJsonObject("ext").get("position").getAsString());
        assertEquals(server.nimbus.sessionId, request.getAsJsonObject("ext").get("session_id").getAsString());
        assertEquals("android", request.getAsJsonObject("device").get("os").getAsString());
        // The device width sent is the screen's width in pixels.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, request.getAsJsonObject("device").get("w").getAsInt());
        assertEquals(server.nimbus.instanceId, server.adServer.lastRequestHeaders.getFirst("Nimbus-Instance-Id"));
        // The app id given to Nimbus in NimbusTestServer travels as the Nimbus-Api-Key header.
        assertEquals("test-app-id", server.adServer.lastRequestHeaders.getFirst("Nimbus-Api-Key"));
        assertEquals("2.5", server.adServer.lastRequestHeaders.getFirst("X-Openrtb-Version"));
        assertEquals("gzip", server.adServer.lastRequestHeaders.getFirst("Content-Encoding"));
    }

    @Test
    public void aVideoRequestCarriesItsCompanionAdsAsBanners() throws Exception {
        AdRequest video = AdRequest.createVideoRequest("lockscreen_video");
        CompanionAd companion = new CompanionAd();
        companion.width = 320;
        companion.height = 480;
        // A single companion of 320 by 480 must appear as the first entry of the video object's
        // companionad array.
        video.companions = new CompanionAd[] {companion};
        Listener listener = new Listener();
        new NimbusAdManager().loadAdWithListener(app, video, listener);
        waitUntil("the bid", () -> listener.response != null);

        JsonObject companionAd = server.adServer.lastRequest.getAsJsonArray("imp").get(0).getAsJsonObject()
                .getAsJsonObject("video").getAsJsonArray("companionad").get(0).getAsJsonObject();
        assertEquals(320, companionAd.get("w").getAsInt());
        assertEquals(480, companionAd.get("h").getAsInt());
    }

    @Test
    public void aNotFoundAnswerIsNoBid() throws Exception {
        Listener listener = new Listener();
        // A 0 by 0 size under the position "no_size" gets a not-found answer from the ad server,
        // which must reach onError with the NO_BID code rather than a response.
        new NimbusAdManager().loadAdWithListener(app, AdRequest.createBannerRequest("no_size", new AdSize(0, 0), 0), listener);
        waitUntil("the error", () -> listener.error != null);
        assertEquals(NimbusException.ErrorCode.NO_BID, listener.error.errorCode);
    }

    /**
     * The fields are volatile so writes from the callback thread are visible to the waitUntil
     * polls.
     */
    static final class Listener implements ClientCallbacks.AdCallback {
        volatile BidResponse response;
        volatile NimbusException error;

        @Override
        public void onAdResponse(BidResponse bidResponse) {
            response = bidResponse;
        }

        @Override
        public void onError(NimbusException nimbusException) {
            error = nimbusException;
        }
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns 0 or -1, then decodes the bytes as
     * UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
