/*
 * Drives PlacementAd from load to show under Robolectric with the VAST and web adapters. An ad is
 * loaded with a raw response and an expiry time, then shown from a host activity, and the activity
 * it asks for is built from the host's next started intent. Every listener callback is recorded as
 * a string in one list, so each test can assert the order of events. The tests cover a VAST ad
 * with its AdChoices and brand overlays, a web ad that is closed, and an unshown ad that expires.
 */
package adapter.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import ad.overlay.view.AdChoicesIconView;
import ad.overlay.view.AdChoicesView;
import ad.overlay.view.DimenResources;
import adapter.vast.VastAdapter;
import adapter.web.WebAdapter;
import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;

import lanvora.base.activities.AccountRun;

@RunWith(RobolectricTestRunner.class)
public class InterstitialPlacementTest {
    /**
     * Builds a minimal VAST 3.0 inline ad whose video and icon images come from the given base
     * URL: a 30-second linear creative, an AdChoices icon with no offset and a brand icon shown
     * after five seconds.
     */
    static String vast(String server) {
        return "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear>"
                + "<Duration>00:00:30</Duration><MediaFiles><MediaFile>" + server + "v.mp4</MediaFile></MediaFiles>"
                + "<Icons><Icon program=\"AdChoices\"><StaticResource>" + server + "ac.png</StaticResource>"
                + "<IconClickThrough>https://adchoices.example/</IconClickThrough></Icon>"
                + "<Icon program=\"brand\" offset=\"00:00:05\"><StaticResource>" + server + "icon.png</StaticResource>"
                + "<IconClickThrough>https://brand.example/</IconClickThrough></Icon></Icons>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    static final String VAST = vast("http://localhost:9/");

    /**
     * A copy-on-write list, so callbacks arriving on other threads can be added while a test polls
     * it.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Errors are recorded by their message and custom events by their id, so the expiry test can
     * match the expiry text itself.
     */
    final PlacementAd.PlacementAdListener listener = new PlacementAd.PlacementAdListener() {
        @Override public void onLoaded(PlacementAd ad) { events.add("loaded"); }
        @Override public void onShown(PlacementAd ad) { events.add("shown"); }
        @Override public void onClicked(PlacementAd ad) { events.add("clicked"); }
        @Override public void onClosed(PlacementAd ad) { events.add("closed"); }
        @Override public void onAdLeftApplication(PlacementAd ad) { events.add("left"); }
        @Override public void onError(PlacementAd ad, AdError error) { events.add(error.getMessage()); }
        @Override public void onEvent(PlacementAd ad, String s, String id, Map<String, Object> a) { events.add(id); }
    };

    /**
     * Runs the tasks already due on the main looper; posted work only runs when a test drains it
     * like this.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Loads an ad for placement-1 that expires expiresInMs from now, then drains the looper so the
     * load's callbacks have arrived before the caller asserts.
     */
    PlacementAd loaded(AdInstance adapter, String response, long expiresInMs) {
        PlacementAd ad = new PlacementAd(host, "placement-1", listener);
        ad.load(new AdContent(adapter), new AdRequest(response), System.currentTimeMillis() + expiresInMs, 5000);
        idle();
        return ad;
    }

    <T extends Activity> ActivityController<T> shown(Class<T> type) {
        // show() only asks the host to start an activity, so the test takes that intent from
        // Robolectric's record and builds and sets up the activity itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        idle();
        return activity;
    }

    @Test
    public void showsAVastAdWithItsAdChoicesOverlay() throws Exception {
        MockWebServer server = new MockWebServer();
        // A blank 40x10 PNG is served for every request, so each icon image has a 4:1
        // width-to-height ratio.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 10, BufferedImage.TYPE_INT_ARGB), "png", png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        VastAdapter vast = new VastAdapter();
        loaded(vast, vast(server.url("/").toString()), 60000).show(host);
        VASTActivity activity = shown(VASTActivity.class).get();

        assertEquals(VastAdapter.VastState.SHOWN, vast.state);
        assertSame(activity.d, vast.host.videoPlayerView.getParent());
        AdChoicesIconView adChoices = vast.host.adChoicesView;
        // The AdChoices image is fetched from the mock server, so the test waits for the overlay
        // to turn visible instead of asserting at once.
        AccountRun.waitUntil("the AdChoices overlay", () -> adChoices.getVisibility() == View.VISIBLE);
        int height = activity.getResources().getDimensionPixelSize(DimenResources.vas_adchoices_icon_height);
        assertEquals(View.VISIBLE, adChoices.getVisibility());
        assertEquals(height, adChoices.getLayoutParams().height);
        // The icon keeps the image's 4:1 ratio: its width is four times the height taken from the
        // dimension resource.
        assertEquals(height * 4, adChoices.getLayoutParams().width);
        server.shutdown();
        // Index 0 is the brand icon with offset 00:00:05; it stays invisible until the main
        // looper's clock is moved on five seconds.
        AdChoicesView brand = vast.host.overlays.get(0);
        assertEquals(View.INVISIBLE, brand.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, brand.getVisibility());

        // Clicking the brand overlay must report both clicked and left; these can arrive after the
        // click returns, so the test waits, then checks that loaded and shown came first.
        brand.performClick();
        AccountRun.waitUntil("the click", () -> events.contains("left") && events.contains("clicked"));
        assertEquals(List.of("loaded", "shown"), events.subList(0, 2));
        assertTrue(events.containsAll(List.of("clicked", "left")));
    }

    @Test
    public void showsAWebAdAndClosesIt() {
        WebAdapter web = new WebAdapter();
        PlacementAd ad = loaded(web, "<html><body>Ad</body></html>", 60000);
        ad.show(host);
        ActivityController<WebViewActivity> controller = shown(WebViewActivity.class);
        WebViewActivity activity = controller.get();

        assertEquals(WebAdapter.WebState.SHOWN, web.state);
        assertSame(activity.d, web.webView.getParent());
        // Finishing the activity and driving it through pause, stop and destroy is what reports
        // closed and destroys the placement ad.
        activity.finish();
        controller.pause().stop().destroy();
        idle();
        // The exact list shows that nothing else, such as an error, was reported.
        assertEquals(List.of("loaded", "shown", "closed"), events);
        assertTrue(ad.destroyed);
    }

    @Test
    public void anUnshownAdExpiresAndReleasesItsAdapter() {
        VastAdapter vast = new VastAdapter();
        // The ad expires one second after loading; moving the clock 1000 ms runs the expiry, which
        // clears the expiry runnable, releases the VAST adapter and reports the expiry as an error
        // message.
        PlacementAd ad = loaded(vast, VAST, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(ad.expired);
        assertNull(ad.expirationRunnable);
        assertEquals(VastAdapter.VastState.RELEASED, vast.state);
        assertEquals(List.of("loaded", "Ad expired for placementId: placement-1"), events);
        // Showing an expired ad must start no activity.
        ad.show(host);
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
