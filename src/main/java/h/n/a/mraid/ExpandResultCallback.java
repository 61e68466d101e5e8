/*
 * Handles the MRAID web view's expand result. On an error it logs the error and finishes the
 * activity. Otherwise it sets the controller state to "expanded", notifies the web view listener,
 * then passes the activity to MRAIDExpandedActivity.b.
 */
package h.n.a.mraid;

import com.verizon.ads.webview.MRAIDExpandedActivity;

import ads.sdk.component.AdError;

public class ExpandResultCallback implements MraidWebView.ResultCallback {
    public final MRAIDExpandedActivity activity;

    public final ExpandedView view;

    public ExpandResultCallback(
            MRAIDExpandedActivity.d_2 owner,
            MRAIDExpandedActivity mraidExpandedActivity,
            ExpandedView expandedView
    ) {
        activity = mraidExpandedActivity;
        view = expandedView;
    }

    @Override
    public void onResult(AdError e) {
        if (e != null) {
            MRAIDExpandedActivity.f.error(e.toString());
            activity.finish();
            // Returning here keeps a failed expand from ever being reported as expanded.
            return;
        }
        view.controller.setState("expanded");
        view.getWebViewListener().onExpanded();
        MRAIDExpandedActivity.b(activity);
    }
}
