package adapter.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.overlay.view.AdChoicesView;
import adapter.vast.VastAdapter;
import adapter.web.WebAdapter;
import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class InterstitialPlacementTest {
    static final String VAST = "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear>"
            + "<Duration>00:00:30</Duration><MediaFiles><MediaFile>http://127.0.0.1:9/v.mp4</MediaFile></MediaFiles>"
            + "<Icons><Icon program=\"AdChoices\"><StaticResource>http://127.0.0.1:9/ac.png</StaticResource>"
            + "<IconClickThrough>http://127.0.0.1:9/adchoices</IconClickThrough></Icon>"
            + "<Icon program=\"brand\" offset=\"00:00:05\"><StaticResource>http://127.0.0.1:9/icon.png</StaticResource>"
            + "<IconClickThrough>http://127.0.0.1:9/brand</IconClickThrough></Icon></Icons>"
            + "</Linear></Creative></Creatives></InLine></Ad></VAST>";

    final List<String> events = new CopyOnWriteArrayList<>();
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    final PlacementAd.PlacementAdListener listener = new PlacementAd.PlacementAdListener() {
        @Override public void onLoaded(PlacementAd ad) { events.add("loaded"); }
        @Override public void onShown(PlacementAd ad) { events.add("shown"); }
        @Override public void onClicked(PlacementAd ad) { events.add("clicked"); }
        @Override public void onClosed(PlacementAd ad) { events.add("closed"); }
        @Override public void onAdLeftApplication(PlacementAd ad) { events.add("left"); }
        @Override public void onError(PlacementAd ad, AdError error) { events.add(error.getMessage()); }
        @Override public void onEvent(PlacementAd ad, String s, String id, Map<String, Object> a) { events.add(id); }
    };

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    PlacementAd loaded(AdInstance adapter, String response, long expiresInMs) {
        PlacementAd ad = new PlacementAd(host, "placement-1", listener);
        ad.load(new AdContent(adapter), new AdRequest(response), System.currentTimeMillis() + expiresInMs, 5000);
        idle();
        return ad;
    }

    <T extends Activity> T shown(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsAVastAdWithItsAdChoicesOverlay() throws Exception {
        VastAdapter vast = new VastAdapter();
        loaded(vast, VAST, 60000).show(host);
        VASTActivity activity = shown(VASTActivity.class);

        assertEquals(VastAdapter.VastState.SHOWN, vast.state);
        assertSame(activity.d, vast.host.videoPlayerView.getParent());
        assertNotNull(vast.host.adChoicesView);
        AdChoicesView brand = vast.host.overlays.get(0);
        assertEquals(View.INVISIBLE, brand.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, brand.getVisibility());

        brand.performClick();
        for (int i = 0; i < 100 && !events.contains("left"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(List.of("loaded", "shown"), events.subList(0, 2));
        assertTrue(events.containsAll(List.of("clicked", "left")));
    }

    @Test
    public void showsAWebAdAndClosesIt() {
        WebAdapter web = new WebAdapter();
        PlacementAd ad = loaded(web, "<html><body>Ad</body></html>", 60000);
        ad.show(host);
        WebViewActivity activity = shown(WebViewActivity.class);

        assertEquals(WebAdapter.WebState.SHOWN, web.state);
        assertSame(activity.d, web.webView.getParent());
        activity.finish();
        shadowOf(activity).callOnDestroy();
        idle();
        assertEquals(List.of("loaded", "shown", "closed"), events);
        assertTrue(ad.destroyed);
    }

    @Test
    public void anUnshownAdExpiresAndReleasesItsAdapter() {
        VastAdapter vast = new VastAdapter();
        PlacementAd ad = loaded(vast, VAST, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(ad.expired);
        assertNull(ad.expirationRunnable);
        assertEquals(VastAdapter.VastState.RELEASED, vast.state);
        assertEquals(List.of("loaded", "Ad expired for placementId: placement-1"), events);
        ad.show(host);
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
