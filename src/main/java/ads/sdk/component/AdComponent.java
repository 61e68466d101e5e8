package ads.sdk.component;

import java.util.Map;

/**
 * Interface for Ad components.
 */
public
abstract
interface AdComponent extends Releasable {
  /**
   * Redeclared from Releasable; it frees what this component holds.
   */
  @Override
  void release();

  String getType();

  Map<String, Object> getProperties();

  /**
   * Listener notified with an AdComponent.
   */
  interface ReadyListener {
    /**
     * @param component the AdComponent
     */
    void onReady(AdComponent component);
  }
}
