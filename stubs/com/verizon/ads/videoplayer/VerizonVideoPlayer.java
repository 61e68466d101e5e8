// Stand-in for the Verizon Ads SDK's VerizonVideoPlayer and its ComponentFactory (b), which the video
// player plugin registers for "video/player-v2".
package com.verizon.ads.videoplayer;

import android.content.Context;

import org.json.JSONObject;

import ads.sdk.component.ComponentFactory;
import ads.sdk.component.Releasable;

public class VerizonVideoPlayer implements Releasable {
    public final Context context;
    public boolean released;

    public VerizonVideoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void release() {
        released = true;
    }

    public static class b implements ComponentFactory {
        @Override
        public Releasable create(Context context, JSONObject component, Object... args) {
            return new VerizonVideoPlayer(context);
        }
    }
}
