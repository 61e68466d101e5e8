/*
 * Loads a NativeAd through the Verizon native adapter from a fixed JSON response and records every
 * listener callback as a string in events. The component factory is registered before each test so
 * the ad can be built from the response. Each test then advances the main looper's clock to
 * trigger time-based behaviour: one test waits for the impression rule to fire, the other waits
 * for the ad to expire.
 */
package app.quanelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import ads.sdk.component.ComponentRegistry;
import ads.sdk.component.Releasable;
import ads.sdk.component.nativead.VerizonNativeAd;
import verizon.VerizonNativeAdAdapter;

@RunWith(RobolectricTestRunner.class)
public class NativePlacementTest {
    /**
     * The impression rule fires once 50 percent of the ad has been visible for 1000 ms.
     */
    static final String RESPONSE = "{\"data\":{\"title\":\"Hello\"},\"impressionRule\":"
            + "{\"type\":\"rule/verizon-native-impression-v1\",\"data\":{\"percentage\":50,\"duration\":1000}}}";

    final List<String> events = new ArrayList<>();
    final NativeAd.NativeAdListener listener = new NativeAd.NativeAdListener() {
        @Override public void onLoaded(NativeAd ad) { events.add("loaded"); }
        @Override public void onClicked(NativeAd ad, Releasable component) { events.add("clicked"); }
        @Override public void onAdLeftApplication(NativeAd ad) { events.add("left"); }
        @Override public void onError(NativeAd ad, AdError error) { events.add(error.getMessage()); }
        // Recorded as placementId:eventName, so the impression shows up as native-1:adImpression.
        @Override public void onEvent(NativeAd ad, String placementId, String eventName, Map data) {
            events.add(placementId + ":" + eventName);
        }
    };

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void registerNativeAdComponent() {
        // Registers the factory under the component id that the response's content is built from,
        // before any ad loads.
        ComponentRegistry.register("verizon/nativeAd-v1", new VerizonNativeAd.Factory());
    }

    NativeAd load(long expiresInMs) {
        NativeAd ad = new NativeAd(activity, "native-1", listener);
        VerizonNativeAdAdapter adapter = new VerizonNativeAdAdapter();
        // The expiry is an absolute time in milliseconds, now plus expiresInMs.
        ad.load(new AdContent(adapter), new AdRequest(RESPONSE), System.currentTimeMillis() + expiresInMs);
        // Drains the main looper so onLoaded is delivered before the ad is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void loadsRendersAndReportsItsImpression() {
        NativeAd ad = load(60000);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        assertTrue(ad.registerContainerView(container));
        // Advances the clock by the rule's full 1000 ms duration with the container on screen,
        // which is enough for the impression.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of("loaded", "native-1:adImpression"), events);
    }

    @Test
    public void anUnrenderedAdExpires() {
        NativeAd ad = load(2000);
        // With a 2000 ms expiry, advancing 2000 ms reaches it before any container is registered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ad.expired);
        // An expired ad refuses a container.
        assertFalse(ad.registerContainerView(new FrameLayout(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad expired for placementId: native-1", events.get(1));
        // Exactly three events are recorded, and the second is the expiry error message.
        assertEquals(3, events.size());
    }
}
