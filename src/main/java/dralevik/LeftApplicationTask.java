/*
 * Tells the listener of the holder's view that the ad has left the application, and does nothing
 * if no listener is set.
 */
package dralevik;

import ads.sdk.component.util.AdTask;

public class LeftApplicationTask extends AdTask {

    public final DraleVikView.DraleVikViewHolder outer;

    public LeftApplicationTask(DraleVikView.DraleVikViewHolder holder) {
        super();
        outer = holder;
    }

    @Override
    public void runSafely() {
        // The listener is looked up when the task runs, not when it is built.
        DraleVikView view = outer.adView;
        DraleVikView.DraleVikViewListener listener = view.listener;
        if (listener != null) {
            listener.onAdLeftApplication(view);
        }
    }
}
