/*
 * Task that passes a stored error for an ad to that ad's listener; with no listener set, the error
 * is dropped.
 */
package adapter.placement;

import ads.sdk.component.AdError;
import ads.sdk.component.util.AdTask;

public class ErrorNotifier extends AdTask {
  public final PlacementAd ad;
  public final AdError error;

  public ErrorNotifier(PlacementAd ad, AdError error) {
    this.ad = ad;
    this.error = error;
  }

  @Override
  public void runSafely() {
    if (ad.listener != null) ad.listener.onError(ad, error);
  }
}
