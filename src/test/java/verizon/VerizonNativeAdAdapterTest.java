/*
 * Tests VerizonNativeAdAdapter under Robolectric. Before each test, the native ad factory is
 * registered under "verizon/nativeAd-v1" and the adapter's listener sets a flag when preparing
 * completes. The load helper passes a response JSON string to loadAd, expects no error, and
 * returns the adapter's nativeAd. The tests cover preparing and rendering, refusal of bad input
 * with code -1, and the impression rule taken from Configuration when the response carries none.
 */
package verizon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdRequest;
import ads.sdk.component.ComponentRegistry;
import ads.sdk.component.Configuration;
import ads.sdk.component.nativead.VerizonNativeAd;

@RunWith(RobolectricTestRunner.class)
public class VerizonNativeAdAdapterTest {
    private final VerizonNativeAdAdapter adapter = new VerizonNativeAdAdapter();
    /**
     * A one-element array is used as a mutable flag that the listener lambda sets.
     */
    private final boolean[] prepared = new boolean[1];

    @Before
    public void registerNativeAdComponent() {
        ComponentRegistry.register("verizon/nativeAd-v1", new VerizonNativeAd.Factory());
        adapter.setListener(() -> prepared[0] = true);
    }

    private VerizonNativeAd load(String response) {
        // A null result from loadAd means success; a failure returns an error object with a code,
        // as the refusal test shows.
        assertNull(adapter.loadAd(new AdContent(adapter), new AdRequest(response)));
        return adapter.nativeAd;
    }

    @Test
    public void loadsPreparesAndRendersANativeAd() {
        VerizonNativeAd ad = load("{\"data\":{\"title\":\"Hello\"},\"impressionRule\":"
                + "{\"type\":\"rule/verizon-native-impression-v1\",\"data\":{\"percentage\":0,\"duration\":0}}}");
        adapter.prepare();
        // Preparing completes through the main looper, so idling it runs the posted work before
        // the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prepared[0]);

        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Rendering twice into the same container succeeds, but a different container is refused
        // once the ad has been placed.
        assertTrue(adapter.renderInto(container));
        assertTrue(adapter.renderInto(container));
        assertFalse(adapter.renderInto(new FrameLayout(RuntimeEnvironment.getApplication())));
        // The impression rule from the response is kept as given, with percentage 0.
        assertEquals("rule/verizon-native-impression-v1", ad.impressionRule.optString("type"));
        assertEquals(0, ad.impressionRule.optJSONObject("data").optInt("percentage"));
    }

    @Test
    public void badResponsesAreRefused() {
        assertEquals(-1, adapter.loadAd(null, new AdRequest("not json")).code);
        assertEquals(-1, adapter.loadAd(null, null).code);
        assertNull(adapter.nativeAd);
    }

    @Test
    public void withoutItsOwnImpressionRuleTheConfiguredOneApplies() throws Exception {
        // The response below has no impressionRule, so after rendering, the rule must be built
        // from these settings: 50 percent, 1000 ms duration and continuous true.
        Configuration.set("com.verizon.ads.quanelix", "minImpressionViewabilityPercent", 50);
        Configuration.set("com.verizon.ads.quanelix", "minImpressionDuration", 1000);
        VerizonNativeAd ad = load("{\"data\":{}}");
        assertTrue(adapter.renderInto(new FrameLayout(RuntimeEnvironment.getApplication())));
        JSONObject data = ad.impressionRule.getJSONObject("data");
        assertEquals("rule/verizon-native-impression-v1", ad.impressionRule.getString("type"));
        assertEquals(50, data.getInt("percentage"));
        assertTrue(data.getBoolean("continuous"));
        assertEquals(1000, data.getInt("duration"));
        // The adapter keeps the AdRequest it was loaded with.
        assertNotNull(adapter.getAdRequest());
    }
}
