/*
 * Fires a super auction win URL on run: the URL is logged through SuperAuction.LOG only when
 * Logger.isLoggable(3) holds, then always passed to AuctionWinTracker.track.
 */
package h.n.a.auction;

import ads.sdk.component.Logger;
import ads.sdk.component.tracking.AuctionWinTracker;

public class SuperAuctionWinNotifier implements Runnable {
    public final String url;

    public SuperAuctionWinNotifier(SuperAuction streamedBid, String winningUrl) {
        url = winningUrl;
    }

    @Override
    public void run() {
        if (Logger.isLoggable(3)) {
           SuperAuction.LOG.log(String.format("Firing super auction win url = %s", url));
        }
        AuctionWinTracker.track(url);
    }
}
