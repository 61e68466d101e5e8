/*
 * Downloads the icon image named by iconView.adChoices.icon.url and scales it to the height of the
 * vas_adchoices_icon_height dimension, keeping its aspect ratio. The fetch, resource lookup and
 * arithmetic run on whichever thread calls run(). Only the Runnable posted to MainThread.handler
 * touches the view: it sets the bitmap and layout params, then calls
 * AdChoicesIconView.updateLayout. A null response, a non-200 code, a null bitmap or a non-positive
 * height leaves the view unchanged.
 */
package ad.overlay.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import java.net.HttpURLConnection;

import ads.sdk.component.tracking.AuctionWinTracker;
import ads.sdk.component.threading.MainThread;

public class AdChoicesIconLoader implements Runnable {

    public final AdChoicesIconView iconView;

    public AdChoicesIconLoader(final AdChoicesIconView view) {
        iconView = view;
    }

    @Override
    public void run() {
        final AuctionWinTracker.Response result =
                AuctionWinTracker.fetch(iconView.adChoices.icon.url);
        // All three checks must pass before any scaling; if one fails, run() returns without
        // logging, unlike the height check below.
        if (result != null && HttpURLConnection.HTTP_OK == result.code &&
                result.bitmap != null) {
            /*
             * Scale the image to the AdChoices icon height.
             */
            final Resources res = iconView.getResources();

            final int computedHeight = res.getDimensionPixelSize(
                    DimenResources.vas_adchoices_icon_height);
            /*
             * Get the actual icon and its height.
             */
            final Bitmap icon = result.bitmap;
            final int iconHeight = icon.getHeight();
            // Guards the division below, where width is multiplied before dividing so integer
            // truncation happens once: a 40x20 bitmap with a 30px target height gives 40 * 30 / 20
            // = 60px wide. A height of 0 would throw ArithmeticException.
            if (iconHeight <= 0) {
                AdChoicesIconView.LOG.error("Invalid icon height: " +
                        iconHeight);
                return;
            }
            /*
             * Compute the resulting width based on the width from the
             * image itself, keeping its aspect ratio.
             */
            final int computedWidth = icon.getWidth() *
                    computedHeight / iconHeight;


            /*
             * Create the layout parameters.
             */
            final RelativeLayout.LayoutParams layout =
                    new RelativeLayout.LayoutParams(computedWidth,
                            computedHeight);
            layout.leftMargin = 0;
            layout.topMargin = 0;
            layout.rightMargin = Integer.MIN_VALUE;

            final Runnable applyIcon = new Runnable(){
                @Override
                public void run() {
                    iconView.setImageBitmap(result.bitmap);
                    /*
                     * Set the layout params.
                     */
                    iconView.setLayoutParams(layout);
                    AdChoicesIconView.updateLayout(iconView);
                }
            };
            // Posting moves the view updates onto the main looper; the layout object built here is
            // handed over and not changed again on this thread.
            MainThread.handler.post(applyIcon);
        }
    }


}
