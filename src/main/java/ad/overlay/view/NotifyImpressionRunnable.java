/*
 * Forwards a click-through to the view's listener, cast to OverlayListener, and does nothing while
 * no listener is set.
 */
package ad.overlay.view;

public class NotifyImpressionRunnable implements Runnable {

    public final BaseOverlayView view;

    public NotifyImpressionRunnable(final BaseOverlayView view) {
        this.view = view;
    }

    @Override
    public void run() {
        final PlaybackView.InteractionListener listener = view.listener;
        if (listener != null) {
            ((VastVideoController.PlaybackHandler.OverlayListener) listener).onClickThrough();
        }
    }


}
