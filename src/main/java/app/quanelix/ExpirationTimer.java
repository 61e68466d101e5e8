/*
 * Schedules a one-time expiry check for a NativeAd on the shared NativeAd handler. When the check
 * fires, it sets ad.expired and posts an ErrorTask. While a check is pending, ad.expirationTask is
 * set, so calling run again only logs a warning.
 */
package app.quanelix;

import ads.sdk.component.AdError;
import ads.sdk.component.Logger;

public class ExpirationTimer implements Runnable{
    public final NativeAd ad;
    public final long expiryTime;

    public ExpirationTimer(NativeAd ad, long expiryTime) {
        this.ad = ad;
        this.expiryTime = expiryTime;
    }

    @Override
    public void run() {
        /*
         * Schedules the ad's expiration. When it fires for an ad that is still loaded and not
         * released, the ad is marked as expired and the listener's onError is raised.
         */
        if (this.ad.expirationTask != null) {
            NativeAd.logger.warn("Expiration timer already running");
            return;
        }

        if(this.ad.released){
            return;
        }
        // The delay is clamped at zero: an expiryTime 500 ms in the past gives a delay of 0 and
        // fires on the next handler turn, while one 2000 ms ahead gives 2000.
        long delay = Math.max(expiryTime - System.currentTimeMillis(), 0);
        if(Logger.isLogLevelEnabled(3)){
            NativeAd.logger.debug(String.format("Ad will expire in %d ms for placement Id '%s'", delay, this.ad.placementId));
        }
        this.ad.expirationTask = new Runnable() {
            @Override
            public void run() {
                // If the ad was released or has no content, nothing happens and expirationTask
                // stays set, so later runs still log the warning.
                if (!ad.released && ad.content != null) {
                    ad.expired = true;
                    ad.expirationTask = null;
                    AdError error = new AdError("h", String.format("Ad expired for placementId: %s", ad.placementId), -1);
                    if (Logger.isLogLevelEnabled(3)) {
                        NativeAd.logger.debug(error.toString());
                    }
                    NativeAd.handler.post(new ErrorTask(ad, error));
                }
            }
        };
        NativeAd.handler.postDelayed(this.ad.expirationTask, delay);
    }

}
