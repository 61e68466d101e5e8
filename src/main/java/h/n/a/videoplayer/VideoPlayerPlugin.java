/*
 * Describes the video player plugin to AdPlugin. The constructor passes fixed identifying strings,
 * two nulls and 1 to the superclass. registerComponents registers a new instance of the imported
 * player's nested class b under "video/player-v2", and prepare always reports success.
 */
package h.n.a.videoplayer;

import android.content.Context;

import com.verizon.ads.videoplayer.VerizonVideoPlayer;

import ads.sdk.component.AdPlugin;
import ads.sdk.component.ComponentRegistry;

public class VideoPlayerPlugin extends AdPlugin {

    public VideoPlayerPlugin(Context context) {
        super(context,
                "com.verizon.ads.videoplayer",
                "VideoPlayer",
                "1.6.0-fb2b0d7",
                "Verizon",
                null,
                null,
                1);
    }

    @Override
    public void registerComponents() {
        ComponentRegistry.register("video/player-v2", new VerizonVideoPlayer.b());
    }

    @Override
    public boolean prepare() {
        return true;
    }
}
