// Stand-in for the Verizon Ads SDK's VAST tracking helper: fires tracking URLs off the main thread.
package ad.overlay.view;

import java.util.List;

import ads.sdk.component.Logger;
import ads.sdk.component.threading.MainThread;
import ads.sdk.component.tracking.AuctionWinTracker;

public final class TrackingHelper {
    public static final Logger LOG = new Logger(TrackingHelper.class.getSimpleName());

    public static void fire(List<String> urls, final String description) {
        if (urls == null) return;
        for (final String url : urls) {
            LOG.debug("Firing " + description + ": " + url);
            MainThread.execute(new Runnable() {
                @Override
                public void run() {
                    AuctionWinTracker.track(url);
                }
            });
        }
    }
}
