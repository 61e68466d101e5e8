/*
 * Holds named int constants in the same pattern as the drawable table. Ten fields have inline
 * compile-time values. The four blank finals are assigned in the static block, so they are read at
 * run time and cannot be case labels. Those four fill gaps in the rising order, for example
 * enable_http_logging (2131034116) between 2131034114 and 2131034117.
 */
package app.res2;

public final class FlagResources {
  public static final int enable_http_logging;

  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

  public static final int enable_system_alarm_service_default = 2131034117;

  public static final int enable_system_foreground_service_default = 2131034118;

  public static final int enable_system_job_service_default = 2131034119;

  public static final int firebase_analytics_collection_deactivated = 2131034120;

  public static final int firebase_analytics_collection_enabled = 2131034121;

  public static final int firebase_crashlytics_collection_enabled;

  public static final int isDeviceTablet;

  public static final int loclscreen_unlock_switch_feature_enabled;

  public static final int mtrl_btn_textappearance_all_caps = 2131034127;

  public static final int workmanager_test_configuration = 2131034129;

  static {
    enable_http_logging = 2131034116;
    firebase_crashlytics_collection_enabled = 2131034122;
    isDeviceTablet = 2131034123;
    loclscreen_unlock_switch_feature_enabled = 2131034126;
  }
}
