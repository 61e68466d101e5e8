package dralevik;

import android.content.Context;

import ads.sdk.component.AdPlugin;

/**
 * Plugin for inline ad placements.
 */
public class InlinePlacement extends AdPlugin {
    /**
     * The constant version of this plugin
     */
    public static final String VERSION = "1.5.0-8bfd5ab";
    /**
     * The constant plugin name
     */
    public static final String NAME = "Inline Placement";
    /**
     * The constant plugin id
     */
    public static final String ID = "com.verizon.ads.inlineplacement";
    private static final String VENDOR = "Verizon";

    /**
     * Default {@code InlinePlacement} constructor
     */
    public InlinePlacement(Context context) {
        super(context, ID, NAME, VERSION, VENDOR, null, null, 1);
    }

    /**
     * Nothing to set up at init, because the constructor supplies all plugin metadata.
     */
    @Override
    public void registerComponents() {
        // No-op
    }

    @Override
    public boolean prepare() {
        // Always reports enabled, whatever the context or state.
        return true;
    }
}
