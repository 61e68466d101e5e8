package ads.sdk.component;

/**
 * Used to be notified when a component completes a lifecycle method.
 */
public
interface CompletionListener {
  /**
   * Called when a component completed a lifecycle method that was previously
   * triggered.
   *
   * @param component the component that completed
   * @param errorInfo error that occurred during the completion of the method
   */
  void onComplete(ComponentBase component, AdError errorInfo);
}
