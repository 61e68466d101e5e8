package adapter.web;

import android.view.View;
import android.widget.RelativeLayout;

import com.verizon.ads.interstitialwebadapter.WebViewActivity;

import adapter.placement.PlacementAd;
import adapter.placement.AdInstance;
import ads.sdk.component.support.utils.ViewUtils;

/**
 * A Runnable that shows an interstitial web ad.
 */
public class WebShowRunnable implements Runnable {
    public final WebAdapter adapter;

    public final WebViewActivity activity;

    public final View view;

    public final RelativeLayout.LayoutParams params;

    public final AdInstance.ShowOptions listener;

    /**
     * Constructs a new WebShowRunnable
     *
     * @param adapter the web adapter for this request.
     * @param activity the activity presenting this
     * @param view the view to be shown.
     * @param params the view layout options.
     * @param listener the listener that will be notified of show result events.
     */
    public WebShowRunnable(WebAdapter adapter,
                           WebViewActivity activity,
                           View view,
                           RelativeLayout.LayoutParams params,
                           AdInstance.ShowOptions listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.view = view;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Any state other than SHOWING or SHOWN finishes the presenting activity and returns
        // without notifying the listener.
        if (adapter.state != WebAdapter.WebState.SHOWING && adapter.state != WebAdapter.WebState.SHOWN) {
            WebAdapter.logger.w("adapter not in shown or showing state; aborting show.");
            activity.finish();
            return;
        }
        // The supplied layout params are applied as the view is attached.
        ViewUtils.attach(activity.d, view, params);
        // This path has no failure branch, so after attaching the state always becomes SHOWN.
        adapter.state = WebAdapter.WebState.SHOWN;
        // With a null listener the state still becomes SHOWN, and no callback is made.
        if (listener != null) {
            ((PlacementAd.ShowCallback)listener).onShown();
        }
    }
}
