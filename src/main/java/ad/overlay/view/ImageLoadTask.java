/*
 * Fetches the overlay image named by overlay.adData.image.url on the calling thread. If the
 * response is non-null with HTTP 200, it posts a Runnable to MainThread.handler that sets the
 * bitmap on the view, keeping view access on the main thread.
 */
package ad.overlay.view;

import java.net.HttpURLConnection;

import ads.sdk.component.tracking.AuctionWinTracker;
import ads.sdk.component.threading.MainThread;

public class ImageLoadTask implements Runnable {

    public final AdChoicesView overlay;

    public ImageLoadTask(final AdChoicesView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        final AuctionWinTracker.Response result =
                AuctionWinTracker.fetch(overlay.adData.image.url);
        if (result != null && HttpURLConnection.HTTP_OK == result.code) {
            final Runnable imageLoader = new Runnable() {
                @Override
                public void run() {
                    overlay.setImageBitmap(result.bitmap);
                }
            };
            MainThread.handler.post(imageLoader);
        }
    }

}
