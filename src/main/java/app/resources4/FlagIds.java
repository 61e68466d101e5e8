/*
 * Holds fixed integer identifiers keyed by flag and setting names, numbered one apart in
 * declaration order; all but one are set inline and one in the static block.
 */
package app.resources4;

public final class FlagIds {
	public static final int abc_action_bar_embed_tabs = 2131034112;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
	public static final int criteo_test_mode = 2131034115;
	/**
	 * With no initializer this is not a compile-time constant, so other classes read its value at
	 * run time instead of inlining it, and the static block must assign it exactly once.
	 */
	public static final int enable_http_logging;
	public static final int enable_system_alarm_service_default = 2131034117;
	public static final int enable_system_foreground_service_default = 2131034118;
	public static final int enable_system_job_service_default = 2131034119;
	public static final int firebase_analytics_collection_deactivated = 2131034120;
	public static final int firebase_analytics_collection_enabled = 2131034121;
	public static final int firebase_crashlytics_collection_enabled = 2131034122;
	public static final int isDeviceTablet = 2131034123;
	public static final int isTablet = 2131034124;
	public static final int is_settings_icon_enabled = 2131034125;
	public static final int loclscreen_unlock_switch_feature_enabled = 2131034126;
	public static final int mtrl_btn_textappearance_all_caps = 2131034127;
	public static final int nimbus_debug = 2131034128;
	public static final int workmanager_test_configuration = 2131034129;

	static {
		enable_http_logging = 2131034116;
	}
}
