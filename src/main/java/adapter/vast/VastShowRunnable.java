/*
 * Shows a VAST interstitial by attaching the adapter host's video player view to a parent view
 * group taken from the activity. run first requires the adapter to be in SHOWING or SHOWN state,
 * and otherwise releases it. Every later path, failure or success, calls ShowResultListener
 * exactly once, which sets the adapter state and forwards the result to the listener.
 */
package adapter.vast;

import android.app.Activity;
import android.view.ViewGroup;

import com.verizon.ads.interstitialvastadapter.VASTActivity;

import ads.sdk.component.AdError;
import adapter.placement.PlacementAd;
import adapter.placement.AdInstance;
import ad.overlay.view.PlayerClickListener;
import ad.overlay.view.VastPlayerHost;
import ads.sdk.component.support.utils.ViewUtils;

/**
 * A Runnable that shows an interstitial ad.
 */
public class VastShowRunnable implements Runnable {
    public final VastAdapter adapter;

    public final VASTActivity activity;

    /**
     * Typed as ShowOptions but cast to PlacementAd.ShowCallback when notified, so any non-null
     * value must also implement that interface; null means nobody is notified.
     */
    public final AdInstance.ShowOptions listener;

    public VastShowRunnable(VastAdapter adapter, VASTActivity activity, AdInstance.ShowOptions listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Any other state stops the show here: the adapter is released and the listener gets no
        // callback.
        if (adapter.state != VastAdapter.VastState.SHOWING && adapter.state != VastAdapter.VastState.SHOWN) {
            VastAdapter.logger.w("adapter not in shown or showing state; aborting show.");
            adapter.release();
            return;
        }
        VastPlayerHost host = adapter.host;
        ViewGroup parent = activity.d;
        ShowResultListener resultListener = new ShowResultListener();

        /*
     * Attach to the view hierarchy
     */
        if (parent == null) {
            resultListener.onShowResult(new AdError("o0", "parent view was null.", -6));
        } else if (!(parent.getContext() instanceof Activity)) {
            // Each check failure is reported with error code -6.
            resultListener.onShowResult(new AdError("o0", "parent view context must be an Activity.", -6));
        } else {
            ViewGroup videoPlayerView = host.videoPlayerView;
            if (videoPlayerView == null) {
                VastPlayerHost.logger.e("videoPlayerView instance is null, unable to attach");
                resultListener.onShowResult(new AdError("o0", "videoPlayerView instance was null", -6));
            } else {
                videoPlayerView.setOnClickListener(new PlayerClickListener(host));
                // Only PlayerView instances get prepareForAttach before attaching; other view
                // groups are attached as they are.
                if (host.videoPlayerView instanceof VastPlayerHost.PlayerView) {
                    ((VastPlayerHost.PlayerView) host.videoPlayerView).prepareForAttach();
                }
                // Null layout params are passed, and success is reported as soon as this attach
                // call returns.
                ViewUtils.attach(parent, host.videoPlayerView, null);
                resultListener.onShowResult(null);
            }
        }
    }

    private class ShowResultListener {

        /**
         * Call when the player has been shown, or failed to show.
         */
        public void onShowResult(AdError error) {
            // Locks the adapter so the state change and the callback happen together with respect
            // to other code locking the same adapter.
            synchronized (adapter) {
                if (error != null) {
                    adapter.state = VastAdapter.VastState.ERROR;
                    if (listener != null) {
                        ((PlacementAd.ShowCallback) listener).onError(error);
                    }
                    // Returning here keeps onShown from also firing after an error.
                    return;
                }
                adapter.state = VastAdapter.VastState.SHOWN;
                if (listener != null) {
                    ((PlacementAd.ShowCallback) listener).onShown();
                }
            }
        }
    }
}
