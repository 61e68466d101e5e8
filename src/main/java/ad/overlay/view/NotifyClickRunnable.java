/*
 * Reports a click on an overlay to the ad's show callback by walking from the view's listener
 * through its parent, owner and adapter to the adapter's listener.
 */
package ad.overlay.view;

import adapter.placement.PlacementAd;
import adapter.placement.AdInstance;
import adapter.vast.VastAdapter;

public class NotifyClickRunnable implements Runnable {

    public final BaseOverlayView view;

    public NotifyClickRunnable(final BaseOverlayView view) {
        this.view = view;
    }

    @Override
    public void run() {
        final PlaybackView.InteractionListener listener = view.listener;
        if (listener != null) {
            // A listener or adapter of another type throws ClassCastException here.
            final AdInstance.ShowOptions adListener = ((VastAdapter) ((VastVideoController.PlaybackHandler.OverlayListener) listener)
                        .parent.owner.adapter).listener;
            if (adListener != null) {
                ((PlacementAd.ShowCallback) adListener).onClicked();
            }
        }
    }

}
