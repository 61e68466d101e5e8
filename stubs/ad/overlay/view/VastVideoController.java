// Stand-in for the Verizon Ads SDK's VAST video controller: ties the player's overlays to the adapter
// whose listener hears of their clicks.
package ad.overlay.view;

import adapter.placement.AdInstance;
import adapter.placement.PlacementAd;
import adapter.vast.VastAdapter;

public class VastVideoController {
    public final AdInstance adapter;
    public final PlaybackHandler handler = new PlaybackHandler(this);

    public VastVideoController(AdInstance adapter) {
        this.adapter = adapter;
    }

    public static class PlaybackHandler {
        public final VastVideoController owner;
        public final OverlayListener overlayListener = new OverlayListener(this);

        public PlaybackHandler(VastVideoController owner) {
            this.owner = owner;
        }

        public static class OverlayListener implements PlaybackView.InteractionListener {
            public final PlaybackHandler parent;

            public OverlayListener(PlaybackHandler parent) {
                this.parent = parent;
            }

            /** A click through an overlay opens its page outside the app. */
            public void onClickThrough() {
                AdInstance.ShowOptions listener = ((VastAdapter) parent.owner.adapter).listener;
                if (listener instanceof PlacementAd.ShowCallback) {
                    ((PlacementAd.ShowCallback) listener).onAdLeftApplication();
                }
            }
        }
    }
}
