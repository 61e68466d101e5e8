/*
 * Sets an AdChoicesIconView to VISIBLE when run; as a view change, it belongs on the main thread.
 */
package ad.overlay.view;

import android.view.View;

public class ShowViewTask implements Runnable {

    public final AdChoicesIconView target;

    public ShowViewTask(final AdChoicesIconView target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.setVisibility(View.VISIBLE);
    }
}
