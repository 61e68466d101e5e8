/*
 * Groups named int constants for dimension entries so other code can refer to each by name; the
 * class holds no other state and has no methods.
 */
package ads.sdk.component;

public
final class DimenIds {
  /**
   * Initialized inline with a constant expression, so this is a compile-time constant that the
   * compiler copies into any class that reads it.
   */
  public
  static final int browser_actions_context_menu_max_width = 0x7f070064;
  public
  static final int browser_actions_context_menu_min_padding = 0x7f070065;
  public
  static final int compat_button_inset_horizontal_material = 0x7f07006c;
  public
  static final int compat_button_inset_vertical_material = 0x7f07006d;
  public
  static final int compat_button_padding_horizontal_material = 0x7f07006e;
  public
  static final int compat_button_padding_vertical_material = 0x7f07006f;
  public
  static final int compat_control_corner_material = 0x7f070070;
  public
  static final int compat_notification_large_icon_max_height = 0x7f070071;
  public
  static final int compat_notification_large_icon_max_width = 0x7f070072;
  public
  static final int notification_action_icon_size = 0x7f0701f2;
  public
  static final int notification_action_text_size = 0x7f0701f3;
  public
  static final int notification_big_circle_margin = 0x7f0701f4;
  public
  static final int notification_content_margin_start = 0x7f0701f5;
  public
  static final int notification_large_icon_height = 0x7f0701f6;
  public
  static final int notification_large_icon_width = 0x7f0701f7;
  public
  static final int notification_main_column_padding_top = 0x7f0701f8;
  public
  static final int notification_media_narrow_margin = 0x7f0701f9;
  public
  static final int notification_right_icon_size = 0x7f0701fa;
  public
  static final int notification_right_side_padding_top = 0x7f0701fb;
  public
  static final int notification_small_icon_background_padding = 0x7f0701fc;
  public
  static final int notification_small_icon_size_as_large = 0x7f0701fd;
  public
  static final int notification_subtext_size = 0x7f0701fe;
  public
  static final int notification_top_pad = 0x7f0701ff;
  public
  static final int notification_top_pad_large_text = 0x7f070200;
  /**
   * The two height fields are compile-time constants while the two width fields below are not, so
   * a switch may use the heights as case labels but not the widths.
   */
  public
  static final int verizon_ads_sdk_mute_height = 0x7f070257;
  public
  static final int verizon_ads_sdk_replay_height = 0x7f070259;

  /**
   * Declared final without an initializer and assigned in the static block, so other classes read
   * it from this class at run time instead of inlining its value.
   */
  public
  static
  final int verizon_ads_sdk_mute_width;
  public
  static
  final int verizon_ads_sdk_replay_width;

  static {
    // The static block runs once, when the class is initialized, and gives each blank final field
    // exactly one value, as the language requires before initialization ends.
    verizon_ads_sdk_mute_width = 0x7f070258;
    verizon_ads_sdk_replay_width = 0x7f07025a;
  }
}
