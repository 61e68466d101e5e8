package ad.overlay.view;

import android.content.Context;

import e.b.q.j_2;

public abstract class BaseOverlayView extends j_2 {

    /**
     * Stays null until setInteractionListener is called. The notify runnables check for this and
     * do nothing in that case.
     */
    public PlaybackView.InteractionListener listener;

    public BaseOverlayView(final Context context) {
        super(context, null);
    }

    public void setInteractionListener(final PlaybackView.InteractionListener listener) {
        this.listener = listener;
    }
}
