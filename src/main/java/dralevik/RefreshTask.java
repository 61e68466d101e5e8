/*
 * Replaces a view's current ad content with a newly loaded session when run. It stops early if the
 * view is destroyed or the current controller is expanded or resized. Otherwise it detaches and
 * releases the old controller, clears the old content, installs the new session and its
 * controller's view, then notifies the listener.
 */
package dralevik;

import android.util.Log;
import android.view.ViewGroup;

import ads.sdk.component.AdContent;
import ads.sdk.component.Logger;
import ads.sdk.component.util.AdTask;
import ads.sdk.component.support.utils.ViewUtils;

public class RefreshTask extends AdTask {

    public final AdContent session;
    public final DraleVikView adView;

    public RefreshTask(DraleVikView adView, AdContent session) {
        super();
        this.adView = adView;
        this.session = session;
    }

    @Override
    public void runSafely() {
        if (adView.isDestroyed()) {
            DraleVikView.LOG.log("Inline ad destroyed before being refreshed");
            return;
        }

        AdController controller = (AdController) adView.content.adAdapter;
        if (controller != null) {
            // Refresh is abandoned here rather than replacing an ad the user has expanded or
            // resized.
            if (controller.isExpanded() || controller.isResized()) {
                DraleVikView.LOG.log("Inline ad expanded or resized. Stopping refresh.");
                return;
            }

            // The listener is cleared before release so the old controller can no longer report
            // events to the view.
            controller.setListener(null);
            controller.release();
        }

        // Clear the ad session
        AdContent oldSession = adView.content;
        oldSession.clear();
        if (Logger.isLoggable(Log.DEBUG)) {
            AdContent.LOG.log(String.format("Ad session released: %s", oldSession.sessionInfo));
        }

        // Switch the ad session to the refresh session
        adView.content = session;
        controller = (AdController) session.adAdapter;
        // The size must be stored before the view is added, because the layout width and height
        // below are computed from it.
        adView.adSize = controller.getAdSize();
        // rewire the adListener to the new controller
        controller.setListener(adView.adListener);

        // Add our view to the adView
        adView.prepareView(controller.getView());
        // Old children are removed first so only the new controller's view remains inside the ad
        // view.
        adView.removeAllViews();
        adView.addView(controller.getView(), new ViewGroup.LayoutParams(
                ViewUtils.convertToPixels(adView.density, adView.adSize.width),
                ViewUtils.convertToPixels(adView.density, adView.adSize.height)));

        // Notify application that the view has refreshed.
        DraleVikView.DraleVikViewListener listener = adView.listener;
        // Listener is optional, so refresh completes silently when none is set.
        if (listener != null) {
            listener.onAdRefreshed(adView);
        }
    }
}
