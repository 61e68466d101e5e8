/*
 * Schedules an ad's expiry on the shared handler: it turns an absolute timestamp into a delay,
 * then posts a job that releases the adapter, flags the ad expired, clears the pending job and
 * reports an expiry error. The ad's expirationRunnable field permits one pending job per ad.
 */
package adapter.placement;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.Logger;

public class ExpirationTimer implements Runnable {
  public final PlacementAd ad;
  public final long expirationTime;

  public ExpirationTimer(PlacementAd ad, long expirationTime) {
    this.ad = ad;
    this.expirationTime = expirationTime;
  }

  @Override
  public void run() {
    if (ad.expirationRunnable != null) {
      PlacementAd.logger.error("Expiration timer already running");
      return;
    }

    if (ad.destroyed) return;

    // Past timestamps clamp to zero, e.g. expiry 1000 and now 1500 gives 0, so the job is posted
    // without delay.
    final long delay = Math.max(expirationTime - System.currentTimeMillis(), 0L);

    if (Logger.isLogLevelEnabled(3)) {
      PlacementAd.logger.debug(String.format("Ad for placementId: %s will expire in %d ms", ad.placementId, delay));
    }

    ad.expirationRunnable = new Runnable() {
      @Override
      public void run() {
        // Re-checked when the job fires, since the ad may be destroyed meanwhile.
        if (!ad.destroyed && ad.adContent != null) {
          AdContent adContent = ad.adContent;
          if (adContent != null) {
            AdInstance adInstance = (AdInstance) adContent.adAdapter;
            if (adInstance != null) {
              adInstance.release();
            }
          }
          ad.expired = true;
          ad.expirationRunnable = null;
          AdError error = new AdError(PlacementAd.class.getName(), String.format("Ad expired for placementId: %s", ad.placementId), -1);
          if (Logger.isLogLevelEnabled(3)) PlacementAd.logger.debug(error.toString());
          PlacementAd.handler.post(new ErrorNotifier(ad, error));
        }
      }
    };

    PlacementAd.handler.postDelayed(ad.expirationRunnable, delay);
  }
}
