/*
 * Sets an AdChoicesView to VISIBLE, undoing the INVISIBLE state its constructor sets for a
 * positive offset.
 */
package ad.overlay.view;

import android.view.View;

public class ShowOverlayTask implements Runnable {

    public final AdChoicesView overlay;

    public ShowOverlayTask(final AdChoicesView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.setVisibility(View.VISIBLE);
    }

}
