/*
 * Task that reports a failed bid to a completion listener by calling it with a null component and
 * the stored error, when the task runs.
 */
package adapter.placement;

import ads.sdk.component.AdError;
import ads.sdk.component.CompletionListener;
import ads.sdk.component.util.AdTask;

public final class BidErrorTask extends AdTask {
  public final CompletionListener listener;
  public final AdError error;

  public BidErrorTask(CompletionListener listener, AdError error) {
    this.listener = listener;
    this.error = error;
  }

  @Override
  public void runSafely() {
    listener.onComplete(null, error);
  }
}
