/*
 * Checks under Robolectric that six AdPlugin instances, each built with the test Application, can
 * be registered with VASAds and then looked up by their id, and that ComponentRegistry creates a
 * VerizonVideoPlayer for the "Video/Player-V2" type.
 */
package ads.sdk.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.verizon.ads.VASAds;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.component.placement.InterstitialPlacementPlugin;
import app.quanelix.QuaneLixInfo;
import dralevik.InlinePlacement;
import h.n.a.mraid.WebViewAdapter;
import h.n.a.videoplayer.VideoPlayerPlugin;
import h.n.a.webcontroller.WebControllerPlugin;

@RunWith(RobolectricTestRunner.class)
public class PluginRegistrationTest {
    @Test
    public void pluginsRegisterWithTheHostAndTheirComponents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // VASAds is initialized before the loop, so every registration below runs against an
        // initialized host.
        VASAds.initialize(app);
        AdPlugin[] plugins = {new InterstitialPlacementPlugin(app), new WebControllerPlugin(app),
                new WebViewAdapter(app), new VideoPlayerPlugin(app), new InlinePlacement(app), new QuaneLixInfo(app)};
        for (AdPlugin plugin : plugins) {
            VASAds.registerPlugin(plugin);
            // The plugin id is also the assertion message, so a failed lookup names the plugin
            // that could not be found.
            assertNotNull(plugin.id, VASAds.getPlugin(plugin.id));
        }
        // The video player plugin's component is made by the registry for its type, in any case.
        assertTrue(ComponentRegistry.create("Video/Player-V2", app, new JSONObject()) instanceof VerizonVideoPlayer);
    }
}
