/*
 * Describes this native placement plugin to the AdPlugin base using fixed identifying strings; it
 * registers no components, and its prepare always returns true.
 */
package app.quanelix;

import android.content.Context;

import ads.sdk.component.AdPlugin;

public class QuaneLixInfo extends AdPlugin {
    public QuaneLixInfo(Context applicationContext) {
        super(applicationContext,
                "com.verizon.ads.quanelix", "Native Placement", "1.10.0-c07ed54", "Verizon", null, null,
                1);
    }

    @Override
    public void registerComponents() {
    }

    @Override
    public boolean prepare() {
        return true;
    }
}
