package dralevik;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.verizon.ads.VASAds;

import ads.sdk.component.ActivityStateTracker;
import ads.sdk.component.Logger;
import ads.sdk.component.support.utils.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Runs on the main looper and re-posts itself after each pass until one of the early returns ends
 * the cycle.
 */
public class RefreshScheduler implements Runnable {

    public static final Logger LOG = new Logger(RefreshScheduler.class.getSimpleName());
    /**
     * Shared by every scheduler, so all passes run on the main thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    public boolean refreshing;
    /**
     * The weak reference to the DraleVikView
     */
    public WeakReference<DraleVikView> adViewRef;
    /**
     * The manager for making refresh requests.
     */
    public RefreshManager manager;

    /**
     * Constructor.
     *
     * @param manager The {@link RefreshManager} for refresh requests.
     */
    public RefreshScheduler(RefreshManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // adViewRef must be set before the first run, and a collected or destroyed view ends the
        // cycle without rescheduling.
        final DraleVikView adView = adViewRef.get();
        if (adView == null || adView.isDestroyed()) {
            LOG.log("DraleVikView instance has been destroyed, shutting down refresh behavior");
            return;
        }
        // Stop if refresh has been disabled
        if (!adView.isRefreshEnabled()) {
            LOG.log("Inline refresh disabled, stopping refresh behavior");
            return;
        }
        Activity activity = ViewUtils.getActivity(adView);
        if (activity == null) {
            LOG.log("Unable to find valid activity context for ad, stopping refresh");
            return;
        }

        // A non-refreshable state only skips this pass and the timer keeps running, unlike the
        // early returns above.
        if (isRefreshable(adView)) {
            if (Logger.isLoggable(Log.DEBUG)) {
                LOG.log(String.format("Requesting refresh for ad: %s", adView));
            }
            // Post the refresh request to the manager's handler
            Handler requestHandler = manager.handler;
            requestHandler.sendMessage(requestHandler.obtainMessage(3, new RefreshManager.RefreshRequest(adView)));
        } else {
            if (Logger.isLoggable(Log.DEBUG)) {
                LOG.log(String.format(
                        "Ad in not is a valid state for refresh, skipping refresh for ad: %s",
                        adView));
            }
        }

        // Schedule the next run
        handler.postDelayed(this, adView.getRefreshInterval());
    }

    /**
     * Checks that the publisher has properly configured the adView, activity, and valid controller
     * in order to refresh.
     *
     * @param adView The adView to check refresh status on
     * @return true if the adview is in a refreshable state, otherwise false.
     */
    private boolean isRefreshable(DraleVikView adView) {
        // Check that an Activity was passed to the adView
        Activity activity = ViewUtils.getActivity(adView);
        if (activity == null) {
            DraleVikView.LOG.log("Unable to find valid activity context for ad, cannot refresh.");
            return false;
        }

        // Refresh needs a resumed activity, a shown and active view, and a controller that is
        // neither expanded nor resized.
        boolean activityResumed = VASAds.q.a(activity) == ActivityStateTracker.ViewState.RESUMED;
        AdController controller = (AdController) adView.content.adAdapter;
        boolean validController = controller != null && !controller.isExpanded() && !controller.isResized();
        boolean isShown = adView.isShown();

        return validController && isShown && activityResumed && adView.active;
    }

}
