/*
 * Task that reports the ad-left-application event to the ad's listener, reached through a show
 * callback, and does nothing without a listener.
 */
package adapter.placement;

import ads.sdk.component.util.AdTask;

public class LeftApplicationNotifier extends AdTask {
  public final PlacementAd.ShowCallback outer;

  public LeftApplicationNotifier(PlacementAd.ShowCallback outer) {
    this.outer = outer;
  }

  @Override
  public void runSafely() {
    if (outer.ad.listener != null) {
      outer.ad.listener.onAdLeftApplication(outer.ad);
    }
  }
}
