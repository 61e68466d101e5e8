/*
 * Removes the spinner held in the activity's field d. It is hidden, then detached through
 * ViewUtils.removeView, then the field is cleared, so ShowLoadingSpinnerRunnable, which returns
 * early while d is non-null, can create a new spinner.
 */
package h.n.a.mraid;

import android.view.View;

import com.verizon.ads.webview.MRAIDExpandedActivity;

import ads.sdk.component.support.utils.ViewUtils;

/**
 * Runnable that hides the loading {@link android.widget.ProgressBar}.
 */
public class HideLoadingSpinnerRunnable implements Runnable {
    public final MRAIDExpandedActivity activity;

    public HideLoadingSpinnerRunnable(MRAIDExpandedActivity mraidExpandedActivity) {
        activity = mraidExpandedActivity;
    }

    @Override
    public void run() {
        // Hide loading spinner
        activity.d.setVisibility(View.GONE);
        ViewUtils.removeView(activity.d);
        activity.d = null;
    }
}
