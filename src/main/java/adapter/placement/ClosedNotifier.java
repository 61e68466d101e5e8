/*
 * Task that tells the ad's listener, if any, that the ad closed, then always runs the ad's own
 * close handling.
 */
package adapter.placement;

import ads.sdk.component.util.AdTask;

public class ClosedNotifier extends AdTask {
  public final PlacementAd.ShowCallback outer;

  public ClosedNotifier(PlacementAd.ShowCallback outer) {
    this.outer = outer;
  }

  @Override
  public void runSafely() {
    if (outer.ad.listener != null) {
      outer.ad.listener.onClosed(outer.ad);
    }
    outer.ad.handleClosed();
  }
}
