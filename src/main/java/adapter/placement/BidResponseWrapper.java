/*
 * Relays a bid request's outcome to a wrapped listener: it logs at debug level, then hands either
 * an error task or a success task to the shared factory executor, which calls the listener.
 */
package adapter.placement;

import ads.sdk.component.AdError;
import ads.sdk.component.CompletionListener;
import ads.sdk.component.ComponentBase;
import ads.sdk.component.Logger;

public final class BidResponseWrapper implements CompletionListener {
  public final CompletionListener listener;

  public BidResponseWrapper(CompletionListener l) {
    listener = l;
  }

  @Override
  public void onComplete(final ComponentBase cb, final AdError error) {
    // A non-null error takes precedence even if a component is also passed.
    if (error != null) {
      if (Logger.isLogLevelEnabled(3)) PlacementAdFactory.logger.debug(String.format("Error requesting bid: %s", error));
      // With no wrapped listener the outcome is only logged.
      if (listener != null) PlacementAdFactory.executor.execute(new BidErrorTask(listener, error));
    } else {
      if (Logger.isLogLevelEnabled(3)) PlacementAdFactory.logger.debug(String.format("Bid received: %s", cb));
      if (listener != null) PlacementAdFactory.executor.execute(new BidSuccessTask(listener, cb));
    }
  }
}
