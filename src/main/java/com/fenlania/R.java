package com.fenlania;

public final class R {
	public static final class anim {
		public static final int slide_up = 2130772004;
	}

	public static final class attr {
		public static final int adSize = 2130968615;
		public static final int adSizes = 2130968616;
		public static final int adUnitId = 2130968617;
		public static final int buttonSize = 2130968701;
		public static final int circleCrop = 2130968752;
		public static final int colorScheme = 2130968793;
		public static final int imageAspectRatio = 2130969157;
		public static final int imageAspectRatioAdjust = 2130969158;
		public static final int scopeUris = 2130969662;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_dark = 2131099711;
		public static final int common_google_signin_btn_text_dark_default = 2131099712;
		public static final int common_google_signin_btn_text_dark_disabled = 2131099713;
		public static final int common_google_signin_btn_text_dark_focused = 2131099714;
		public static final int common_google_signin_btn_text_dark_pressed = 2131099715;
		public static final int common_google_signin_btn_text_light = 2131099716;
		public static final int common_google_signin_btn_text_light_default = 2131099717;
		public static final int common_google_signin_btn_text_light_disabled = 2131099718;
		public static final int common_google_signin_btn_text_light_focused = 2131099719;
		public static final int common_google_signin_btn_text_light_pressed = 2131099720;
		public static final int common_google_signin_btn_tint = 2131099721;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 2131230830;
		public static final int common_google_signin_btn_icon_dark = 2131230831;
		public static final int common_google_signin_btn_icon_dark_focused = 2131230832;
		public static final int common_google_signin_btn_icon_dark_normal = 2131230833;
		public static final int common_google_signin_btn_icon_dark_normal_background = 2131230834;
		public static final int common_google_signin_btn_icon_disabled = 2131230835;
		public static final int common_google_signin_btn_icon_light = 2131230836;
		public static final int common_google_signin_btn_icon_light_focused = 2131230837;
		public static final int common_google_signin_btn_icon_light_normal = 2131230838;
		public static final int common_google_signin_btn_icon_light_normal_background = 2131230839;
		public static final int common_google_signin_btn_text_dark = 2131230840;
		public static final int common_google_signin_btn_text_dark_focused = 2131230841;
		public static final int common_google_signin_btn_text_dark_normal = 2131230842;
		public static final int common_google_signin_btn_text_dark_normal_background = 2131230843;
		public static final int common_google_signin_btn_text_disabled = 2131230844;
		public static final int common_google_signin_btn_text_light = 2131230845;
		public static final int common_google_signin_btn_text_light_focused = 2131230846;
		public static final int common_google_signin_btn_text_light_normal = 2131230847;
		public static final int common_google_signin_btn_text_light_normal_background = 2131230848;
		public static final int googleg_disabled_color_18 = 2131230862;
		public static final int googleg_standard_color_18 = 2131230863;
		public static final int ic_reload_black_24dp = 2131230956;
	}

	public static final class id {
		public static final int adjust_height = 2131296370;
		public static final int adjust_width = 2131296371;
		public static final int auto = 2131296386;
		public static final int button = 2131296425;
		public static final int center = 2131296445;
		public static final int dark = 2131296498;
		public static final int icon_only = 2131296672;
		public static final int light = 2131296716;
		public static final int none = 2131296830;
		public static final int normal = 2131296831;
		public static final int progress_bar = 2131296893;
		public static final int radio = 2131296903;
		public static final int slide = 2131297025;
		public static final int standard = 2131297054;
		public static final int text = 2131297096;
		public static final int text2 = 2131297097;
		public static final int toolbar = 2131297150;
		public static final int wide = 2131297211;
		public static final int wrap_content = 2131297215;
	}

	public static final class integer {
		public static final int google_play_services_version = 2131361801;
	}

	public static final class layout {
		public static final int progress_dialog = 2131493101;
	}

	public static final class string {
		public static final int abandon_alert_title = 2131820560;
		public static final int abandon_message = 2131820561;
		public static final int abandon_url_not_found = 2131820562;
		public static final int abdandon = 2131820590;
		public static final int actionbar_title = 2131820591;
		public static final int app_name = 2131820599;
		public static final int cancel = 2131820608;
		public static final int close = 2131820628;
		public static final int common_google_play_services_enable_button = 2131820633;
		public static final int common_google_play_services_enable_text = 2131820634;
		public static final int common_google_play_services_enable_title = 2131820635;
		public static final int common_google_play_services_install_button = 2131820636;
		public static final int common_google_play_services_install_text = 2131820637;
		public static final int common_google_play_services_install_title = 2131820638;
		public static final int common_google_play_services_notification_ticker = 2131820640;
		public static final int common_google_play_services_unknown_issue = 2131820641;
		public static final int common_google_play_services_unsupported_text = 2131820642;
		public static final int common_google_play_services_update_button = 2131820643;
		public static final int common_google_play_services_update_text = 2131820644;
		public static final int common_google_play_services_update_title = 2131820645;
		public static final int common_google_play_services_updating_text = 2131820646;
		public static final int common_google_play_services_wear_update_text = 2131820647;
		public static final int common_open_on_phone = 2131820648;
		public static final int common_signin_button_text = 2131820649;
		public static final int common_signin_button_text_long = 2131820650;
		public static final int continue_text = 2131820656;
		public static final int default_mesaage_offer_entry = 2131820676;
		public static final int fcm_fallback_notification_channel_label = 2131820739;
		public static final int message_no_offer = 2131820854;
		public static final int ok_caps = 2131820967;
		public static final int orientation_landscape = 2131820973;
		public static final int orientation_portrait = 2131820974;
		public static final int reload = 2131821021;
		public static final int test = 2131821102;
		public static final int unknown = 2131821123;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 2131886797;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = new int[]{2130968615, 2130968616, 2130968617};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = new int[]{2130968752, 2130969157, 2130969158};
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
		public static final int[] SignInButton = new int[]{2130968701, 2130968793, 2130969662};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}

	public static final class xml {
		public static final int tapresearch_whitelist = 2132017161;
	}
}
