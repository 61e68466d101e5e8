/*
 * Task that forwards a named event, its id and a message map, reached through a show callback, to
 * the ad's listener, doing nothing without a listener.
 */
package adapter.placement;

import ads.sdk.component.util.AdTask;

import java.util.Map;

public class EventNotifier extends AdTask {
  public final PlacementAd.ShowCallback outer;
  public final String eventName;
  public final String id;
  public final Map message;

  public EventNotifier(PlacementAd.ShowCallback outer, String eventName, String id, Map message) {
    this.outer = outer;
    this.eventName = eventName;
    this.id = id;
    this.message = message;
  }

  @Override
  public void runSafely() {
    if (outer.ad.listener != null) {
      outer.ad.listener.onEvent(outer.ad, eventName, id, message);
    }
  }
}
