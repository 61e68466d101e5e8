/*
 * Image view base that stores the PlaybackView.InteractionListener, which the notify runnables
 * read when a click or click-through is reported.
 */
package ad.overlay.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseOverlayView extends AppCompatImageView {

    public PlaybackView.InteractionListener listener;

    public BaseOverlayView(final Context context) {
        super(context, null);
    }

    public void setInteractionListener(final PlaybackView.InteractionListener listener) {
        this.listener = listener;
    }
}
