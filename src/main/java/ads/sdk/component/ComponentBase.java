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
   * The type argument is stored in the type field.
   */
  public
  ComponentBase(final AdContent owner, final String type) {
    this.owner = owner;
    this.type = type;
  }
}
