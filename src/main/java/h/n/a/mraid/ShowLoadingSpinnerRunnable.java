/*
 * Creates an indeterminate ProgressBar, centres it in the activity's layout b_3 and keeps it in
 * the activity's field d, which HideLoadingSpinnerRunnable later clears. The field is the only
 * shared state between the two runnables.
 */
package h.n.a.mraid;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.verizon.ads.webview.MRAIDExpandedActivity;

public class ShowLoadingSpinnerRunnable implements Runnable {
    public final MRAIDExpandedActivity activity;

    public ShowLoadingSpinnerRunnable(MRAIDExpandedActivity mraidExpandedActivity) {
        activity = mraidExpandedActivity;
    }

    @Override
    public void run() {
        // A non-null d means a spinner is already shown, so repeated runs add at most one spinner
        // until it is hidden and d is cleared.
        if (activity.d != null) {
            return;
        }
        // Create loading spinner
        activity.d = new ProgressBar(activity);
        activity.d.setTag("TWO_PART_LOADING_SPINNER");
        activity.d.setIndeterminate(true);
        // Set progress bar layout
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // WRAP_CONTENT with CENTER_IN_PARENT lays the spinner out at its natural size in the
        // middle of its parent.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.d.setLayoutParams(layoutParams);
        // Add progress bar to expanded view
        activity.b_3.addView(activity.d, layoutParams);
        // Show loading spinner
        activity.d.setVisibility(View.VISIBLE);
        activity.d.bringToFront();
    }
}
