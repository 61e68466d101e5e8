/*
 * Reports an ad error to the listener of the holder's view when run, and does nothing if no
 * listener is set.
 */
package dralevik;

import ads.sdk.component.AdError;
import ads.sdk.component.util.AdTask;

public class ErrorTask extends AdTask {

    public final DraleVikView.DraleVikViewHolder outer;
    public final AdError error;

    public ErrorTask(DraleVikView.DraleVikViewHolder holder, AdError e) {
        super();
        outer = holder;
        error = e;
    }

    @Override
    public void runSafely() {
        // The view and its listener are read at run time, so a listener set or cleared after the
        // task was created is the one used.
        DraleVikView view = outer.adView;
        DraleVikView.DraleVikViewListener listener = view.listener;
        if (listener != null) {
            listener.onError(view, error);
        }
    }
}
