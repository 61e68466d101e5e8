// Stand-in for the Verizon Ads SDK's VAST video player host: the player view (videoPlayerView) with
// the ad's overlays: an AdChoicesView for each industry icon, shown at its offset, and the AdChoices
// button.
package ad.overlay.view;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.placement.PlacementAd;
import adapter.vast.VastAdapter;
import ads.sdk.component.Logger;
import ads.sdk.component.support.utils.UrlHandler;

public class VastPlayerHost {
    public static final Logger logger = new Logger(VastPlayerHost.class.getSimpleName());

    public final VastModel model;
    public final VastAdapter adapter;
    public final VastVideoController controller;
    public RelativeLayout videoPlayerView;
    public final List<AdChoicesView> overlays = new ArrayList<>();
    public AdChoicesIconView adChoicesView;

    public VastPlayerHost(Context context, VastModel model, VastAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
        this.controller = new VastVideoController(adapter);
        this.videoPlayerView = new PlayerView(context);
    }

    public void clickThrough() {
        TrackingHelper.fire(model.clickTracking, "click tracking");
        if (adapter.listener instanceof PlacementAd.ShowCallback) {
            ((PlacementAd.ShowCallback) adapter.listener).onClicked();
        }
        if (UrlHandler.open(videoPlayerView.getContext(), model.clickThrough)
                && adapter.listener instanceof PlacementAd.ShowCallback) {
            ((PlacementAd.ShowCallback) adapter.listener).onAdLeftApplication();
        }
    }

    public void release() {
        if (videoPlayerView != null) videoPlayerView.removeAllViews();
        videoPlayerView = null;
    }

    public class PlayerView extends RelativeLayout {
        public PlayerView(Context context) {
            super(context);
        }

        /** Adds the overlays before the view is attached. */
        public void prepareForAttach() {
            for (VastModel.IconData icon : model.icons) {
                AdChoicesView overlay = new AdChoicesView(getContext(), icon, model.durationMs);
                overlay.setInteractionListener(controller.handler.overlayListener);
                overlays.add(overlay);
                addView(overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                if (overlay.getOffset() > 0) {
                    postDelayed(new ShowOverlayTask(overlay), overlay.getOffset());
                }
            }
            if (model.adChoices != null) {
                adChoicesView = new AdChoicesIconView(getContext(), model.adChoices);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_TOP);
                params.addRule(ALIGN_PARENT_RIGHT);
                addView(adChoicesView, params);
            }
        }
    }
}
