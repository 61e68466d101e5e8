/*
 * Describes the web controller plugin to AdPlugin. The constructor passes fixed identifying
 * strings, two nulls and 1 to the superclass. prepare logs through the shared static LOG and
 * always reports success, and registerComponents registers nothing.
 */
package h.n.a.webcontroller;

import android.content.Context;

import ads.sdk.component.AdPlugin;
import ads.sdk.component.Logger;

public class WebControllerPlugin extends AdPlugin {

    public static final Logger LOG = new Logger(WebControllerPlugin.class.getSimpleName());

    public WebControllerPlugin(Context context) {
        super(context,
                "com.verizon.ads.webcontroller",
                "Web Controller",
                "1.3.0-1b51ca3",
                "Verizon",
                null,
                null,
                1);
    }

    @Override
    public boolean prepare() {
        LOG.log("Preparing WebControllerPlugin");
        return true;
    }

    @Override
    public void registerComponents() {
    }
}
