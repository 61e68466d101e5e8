package ads.sdk.component;

/**
 * Base class for Component implementations.
 */
public
abstract
class ComponentBase {
  public final AdContent owner;
  public String type;

  /**
   * The type argument is not stored here, so type stays null until it is assigned.
   */
  public
  ComponentBase(final AdContent owner, final String type) {
    this.owner = owner;
  }
}
