/*
 * Task that reports a received bid to a completion listener by calling it with the stored
 * component and a null error, when the task runs.
 */
package adapter.placement;

import ads.sdk.component.ComponentBase;
import ads.sdk.component.CompletionListener;
import ads.sdk.component.util.AdTask;

public final class BidSuccessTask extends AdTask {
  public final CompletionListener listener;
  public final ComponentBase bid;

  public BidSuccessTask(CompletionListener listener, ComponentBase bid) {
    this.listener = listener;
    this.bid = bid;
  }

  @Override
  public void runSafely() {
    listener.onComplete(bid, null);
  }
}
