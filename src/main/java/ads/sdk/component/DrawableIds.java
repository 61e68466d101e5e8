/*
 * Groups named int constants for drawable entries, written in decimal; most are compile-time
 * constants, while three are blank finals set in a static initializer.
 */
package ads.sdk.component;

public
final class DrawableIds {
  public
  static final int notification_action_background = 2131231094;
  public
  static final int notification_bg = 2131231095;
  public
  static final int notification_bg_low = 2131231096;
  public
  static final int notification_bg_low_normal = 2131231097;
  public
  static final int notification_bg_low_pressed = 2131231098;
  public
  static final int notification_bg_normal = 2131231099;
  public
  static final int notification_bg_normal_pressed = 2131231100;
  public
  static final int notification_icon_background = 2131231101;
  public
  static final int notification_template_icon_bg = 2131231102;
  public
  static final int notification_template_icon_low_bg = 2131231103;
  public
  static final int notification_tile_bg = 2131231104;
  public
  static final int notify_panel_notification_icon_bg = 2131231105;
  public static final int verizon_ads_sdk_mute = 2131231247;
  /**
   * This field and the next two are assigned in the static block, so they are read at run time and
   * cannot serve as switch case labels, unlike the mute and unmute fields.
   */
  public static final int verizon_ads_sdk_mute_toggle;
  public static final int verizon_ads_sdk_play;
  public static final int verizon_ads_sdk_replay;
  public static final int verizon_ads_sdk_unmute = 2131231251;

  static {
    verizon_ads_sdk_mute_toggle = 2131231248;
    verizon_ads_sdk_play = 2131231249;
    verizon_ads_sdk_replay = 2131231250;
  }
}
