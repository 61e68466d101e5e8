package ads.sdk.component;

/**
 * Initial interface for host view and ad renderers
 */
public
interface AdHost {
  /**
   * Listener interface to notify when the ad host completes an event.
   */
  interface HostListener {
    /**
     * Called when event is complete
     *
     * @param host      AdHost that is notifying this method.
     * @param errorInfo the error, if one occurred
     */
    void onResult(AdHost host, AdError errorInfo);
  }

}
