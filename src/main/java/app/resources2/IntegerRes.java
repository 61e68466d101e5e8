/*
 * Maps names to int ids in the same style as DrawableRes. Values rise in declaration order from
 * 2131034112, mostly by one, so no two fields share a value. All but one field are constant
 * expressions.
 */
package app.resources2;

/**
 * Generated resource ids.
 */
public final class IntegerRes {
	public static final int abc_action_bar_embed_tabs = 2131034112;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
	/**
	 * Blank final, assigned 2131034116 in the static initializer, so unlike its neighbours it is
	 * read at run time rather than copied into callers.
	 */
	public static final int enable_http_logging;
	public static final int enable_system_alarm_service_default = 2131034117;
	public static final int enable_system_foreground_service_default = 2131034118;
	public static final int enable_system_job_service_default = 2131034119;
	public static final int firebase_analytics_collection_deactivated = 2131034120;
	public static final int firebase_analytics_collection_enabled = 2131034121;
	public static final int firebase_crashlytics_collection_enabled = 2131034122;
	public static final int isDeviceTablet = 2131034123;
	public static final int loclscreen_unlock_switch_feature_enabled = 2131034126;
	public static final int mtrl_btn_textappearance_all_caps = 2131034127;
	public static final int workmanager_test_configuration = 2131034129;

	static {
		enable_http_logging = 2131034116;
	}
}
