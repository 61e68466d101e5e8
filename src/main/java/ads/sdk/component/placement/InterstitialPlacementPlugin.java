package ads.sdk.component.placement;

import android.content.Context;

import ads.sdk.component.AdPlugin;

/**
 * Plugin that registers the interstitial placement.
 */
public class InterstitialPlacementPlugin extends AdPlugin {

    /**
     * Constructs a new InterstitialPlacementPlugin plugin.
     *
     * @param context the application context.
     */
    public InterstitialPlacementPlugin(Context context) {
        super(context,
                "com.verizon.ads.interstitialplacement",
                "Interstitial Placement",
                "1.5.0-f64e23f",
                "Example Vendor",
                null, null, 1);
    }

    @Override
    public boolean prepare() {
        // Always true, so registration of this plugin is never gated on device or environment
        // checks.
        return true;
    }

    @Override
    public void registerComponents() {
        // intentionally empty
    }
}
