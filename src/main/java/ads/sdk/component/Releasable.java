package ads.sdk.component;

/**
 * Interface for things that can be disposed.
 */
public
abstract
interface Releasable {
  /**
   * Releases the resources held.
   */
  void release();
}
