/*
 * Holds 298 int constants that bind fixed names to fixed numbers; there are no methods and no
 * mutable state, so there is no order of calls to respect. Values rise strictly from 2131230727 at
 * the top to 2131231263 at the bottom, and no two constants share a value. The numbers are not
 * dense: runs of consecutive values alternate with skipped ones. Declaration order follows the
 * values, which mostly but not always matches the alphabetical order of the names.
 */
package app.resources3;

/**
 * Every field is a compile-time constant, so the compiler copies the number into each class that
 * reads it instead of reading this class at run time; changing a value here has no effect on those
 * callers until they are recompiled too. Being constant expressions, the fields can also serve as
 * switch case labels, where two names carrying the same number would be rejected as a duplicate
 * label, so any added constant needs a value not already used here.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class and the start of its longest unbroken run: this and the 78 constants
   * after it, down to abc_vector_test, take every value from 2131230727 through 2131230805, each
   * exactly 1 above its predecessor.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * The value 2131230806 is skipped, so this rises by 2 from abc_vector_test; no constant in the
   * class holds the skipped number.
   */
  public static final int arrow_icon = 2131230807;

  public static final int avd_hide_password = 2131230808;

  public static final int avd_show_password = 2131230809;

  public static final int background_icon = 2131230810;

  /**
   * Jumps from 2131230810 to 2131230815, leaving the four values 2131230811 through 2131230814
   * unassigned here, so one constant cannot be reached from another by adding a fixed offset
   * across a gap like this; each name has to be read directly.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230815;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;

  public static final int btn_checkbox_unchecked_mtrl = 2131230817;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;

  public static final int btn_clear = 2131230819;

  public static final int btn_radio_off_mtrl = 2131230820;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230821;

  public static final int btn_radio_on_mtrl = 2131230822;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230823;

  /**
   * 2131230824 is skipped, the single value between btn_radio_on_to_off_mtrl_animation and this
   * constant.
   */
  public static final int circular = 2131230825;

  public static final int circular_background = 2131230826;

  /**
   * Another single skipped value, 2131230827, lies between circular_background and this one.
   */
  public static final int closebtn = 2131230828;

  public static final int collapse = 2131230829;

  public static final int common_full_open_on_phone = 2131230830;

  /**
   * Starts a run of eighteen constants sharing one name prefix whose values 2131230831 through
   * 2131230848 are consecutive; the run continues without a break through the next six constants
   * up to 2131230854.
   */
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

  public static final int customactivityoncrash_error_image = 2131230849;

  public static final int design_fab_background = 2131230850;

  public static final int design_ic_visibility = 2131230851;

  public static final int design_ic_visibility_off = 2131230852;

  public static final int design_password_eye = 2131230853;

  public static final int design_snackbar_background = 2131230854;

  /**
   * Skips seven values, 2131230855 through 2131230861, after design_snackbar_background at
   * 2131230854.
   */
  public static final int googleg_disabled_color_18 = 2131230862;

  public static final int googleg_standard_color_18 = 2131230863;

  public static final int gradient_image_overlay = 2131230864;

  /**
   * 2131230865 is skipped: gradient_image_overlay holds 2131230864 and this holds 2131230866.
   */
  public static final int gradient_invited_dialog = 2131230866;

  public static final int gradient_lock_screen = 2131230867;

  public static final int gradient_lockscreen = 2131230868;

  /**
   * 2131230869 is skipped between gradient_lockscreen and this constant.
   */
  public static final int gradient_unlocker = 2131230870;

  /**
   * Two values, 2131230871 and 2131230872, are skipped here.
   */
  public static final int ic_account = 2131230873;

  public static final int ic_action_edit = 2131230874;

  /**
   * Eight values, 2131230875 through 2131230882, are skipped, so ic_action_edit at 2131230874 and
   * this constant are 9 apart.
   */
  public static final int ic_arrow = 2131230883;

  public static final int ic_arrow_down = 2131230885;

  public static final int ic_arrow_down_24dp = 2131230886;

  public static final int ic_arrow_up = 2131230888;

  public static final int ic_arrow_white = 2131230889;

  public static final int ic_camera = 2131230893;

  public static final int ic_check = 2131230895;

  public static final int ic_chevron_right = 2131230897;

  public static final int ic_circle = 2131230898;

  public static final int ic_clock_black_24dp = 2131230899;

  public static final int ic_close_smf = 2131230901;

  /**
   * A gap of 22 unassigned values, 2131230902 through 2131230923, follows ic_close_smf at
   * 2131230901.
   */
  public static final int ic_keyboard_black_24dp = 2131230924;

  public static final int ic_launcher_background = 2131230925;

  /**
   * 2131230926 is skipped after ic_launcher_background.
   */
  public static final int ic_lock_screen = 2131230927;

  /**
   * Seven values, 2131230928 through 2131230934, are skipped after ic_lock_screen.
   */
  public static final int ic_menu_settings = 2131230935;

  public static final int ic_mopub_close_button = 2131230936;

  public static final int ic_mopub_skip_button = 2131230937;

  public static final int ic_mtrl_checked_circle = 2131230938;

  public static final int ic_mtrl_chip_checked_black = 2131230939;

  public static final int ic_mtrl_chip_checked_circle = 2131230940;

  public static final int ic_mtrl_chip_close_circle = 2131230941;

  /**
   * Five values, 2131230942 through 2131230946, are skipped after ic_mtrl_chip_close_circle.
   */
  public static final int ic_offline_illustration = 2131230947;

  public static final int ic_power_active = 2131230953;

  public static final int ic_power_default = 2131230954;

  public static final int ic_search = 2131230957;

  public static final int ic_settings_icon = 2131230958;

  public static final int ic_shape = 2131230959;

  public static final int ic_share = 2131230960;

  public static final int ic_sound = 2131230963;

  public static final int ic_unlock = 2131230967;

  public static final int ic_unlock_2 = 2131230968;

  public static final int ic_unlock_option = 2131230969;

  /**
   * The widest gap in the class: after ic_unlock_option at 2131230969 the next value is
   * 2131230996, leaving 26 numbers, 2131230970 through 2131230995, unassigned.
   */
  public static final int icon_notification_vector = 2131230996;

  /**
   * Second widest gap: 25 values, 2131230997 through 2131231021, lie between the previous constant
   * and this one.
   */
  public static final int image_placeholder = 2131231022;

  public static final int interest_icon = 2131231028;

  /**
   * Six values, 2131231029 through 2131231034, are skipped after interest_icon.
   */
  public static final int logo_outbrain = 2131231035;

  /**
   * Starts a run of 37 constants with consecutive values 2131231037 through 2131231073 that
   * continues unbroken across three different name prefixes and ends at
   * media_session_service_notification_ic_skip_to_previous.
   */
  public static final int material_cursor_drawable = 2131231037;

  public static final int material_ic_calendar_black_24dp = 2131231038;

  public static final int material_ic_clear_black_24dp = 2131231039;

  public static final int material_ic_edit_black_24dp = 2131231040;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231041;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231042;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231043;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231044;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231045;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231046;

  public static final int media2_widget_custom_progress = 2131231047;

  public static final int media2_widget_custom_progress_thumb = 2131231048;

  public static final int media2_widget_ic_audiotrack = 2131231049;

  public static final int media2_widget_ic_check = 2131231050;

  public static final int media2_widget_ic_chevron_left = 2131231051;

  public static final int media2_widget_ic_chevron_right = 2131231052;

  public static final int media2_widget_ic_default_album_image = 2131231053;

  public static final int media2_widget_ic_forward_30 = 2131231054;

  public static final int media2_widget_ic_fullscreen = 2131231055;

  public static final int media2_widget_ic_fullscreen_exit = 2131231056;

  public static final int media2_widget_ic_launch = 2131231057;

  public static final int media2_widget_ic_pause_circle_filled = 2131231058;

  public static final int media2_widget_ic_play_circle_filled = 2131231059;

  public static final int media2_widget_ic_replay_circle_filled = 2131231060;

  public static final int media2_widget_ic_rewind_10 = 2131231061;

  public static final int media2_widget_ic_settings = 2131231062;

  public static final int media2_widget_ic_skip_next = 2131231063;

  public static final int media2_widget_ic_skip_previous = 2131231064;

  public static final int media2_widget_ic_speed = 2131231065;

  public static final int media2_widget_ic_subtitle_off = 2131231066;

  public static final int media2_widget_ic_subtitle_on = 2131231067;

  public static final int media2_widget_title_bar_gradient = 2131231068;

  public static final int media_session_service_notification_ic_music_note = 2131231069;

  public static final int media_session_service_notification_ic_pause = 2131231070;

  public static final int media_session_service_notification_ic_play = 2131231071;

  public static final int media_session_service_notification_ic_skip_to_next = 2131231072;

  public static final int media_session_service_notification_ic_skip_to_previous = 2131231073;

  /**
   * Four values, 2131231074 through 2131231077, are skipped after the run that ends just above.
   */
  public static final int mraid_close = 2131231078;

  public static final int mtrl_dialog_background = 2131231079;

  public static final int mtrl_dropdown_arrow = 2131231080;

  public static final int mtrl_ic_arrow_drop_down = 2131231081;

  public static final int mtrl_ic_arrow_drop_up = 2131231082;

  public static final int mtrl_ic_cancel = 2131231083;

  public static final int mtrl_ic_error = 2131231084;

  public static final int mtrl_navigation_bar_item_background = 2131231085;

  public static final int mtrl_popupmenu_background = 2131231086;

  public static final int mtrl_popupmenu_background_dark = 2131231087;

  public static final int mtrl_tabs_default_indicator = 2131231088;

  /**
   * Directly follows mtrl_tabs_default_indicator at 2131231088, closing a run of eleven
   * consecutive values that began at 2131231079.
   */
  public static final int navigation_empty_icon = 2131231089;

  public static final int news_icon = 2131231093;

  /**
   * Twelve constants from here through notify_panel_notification_icon_bg hold the consecutive
   * values 2131231094 through 2131231105.
   */
  public static final int notification_action_background = 2131231094;

  public static final int notification_bg = 2131231095;

  public static final int notification_bg_low = 2131231096;

  public static final int notification_bg_low_normal = 2131231097;

  public static final int notification_bg_low_pressed = 2131231098;

  public static final int notification_bg_normal = 2131231099;

  public static final int notification_bg_normal_pressed = 2131231100;

  public static final int notification_icon_background = 2131231101;

  public static final int notification_template_icon_bg = 2131231102;

  public static final int notification_template_icon_low_bg = 2131231103;

  public static final int notification_tile_bg = 2131231104;

  public static final int notify_panel_notification_icon_bg = 2131231105;

  public static final int offline_mpu = 2131231107;

  public static final int opt_in_vendor_logo = 2131231109;

  public static final int outbrain_read = 2131231110;

  /**
   * Three values, 2131231111 through 2131231113, are skipped after outbrain_read's predecessor
   * chain; this value is 4 above the previous constant.
   */
  public static final int power_progress_green = 2131231114;

  public static final int preference_list_divider_material = 2131231115;

  public static final int prep_mpu = 2131231117;

  public static final int primary_color_rounded_background = 2131231118;

  public static final int round_outline = 2131231121;

  public static final int rounded_layout = 2131231122;

  public static final int selector_blue_button = 2131231126;

  public static final int selector_business = 2131231127;

  public static final int selector_celebrity = 2131231128;

  public static final int selector_comedy = 2131231129;

  /**
   * Three values, 2131231130 through 2131231132, are skipped after selector_comedy.
   */
  public static final int selector_food = 2131231133;

  public static final int selector_football = 2131231134;

  public static final int selector_free_read = 2131231135;

  public static final int selector_gaming = 2131231136;

  public static final int selector_health = 2131231139;

  public static final int selector_interests = 2131231140;

  public static final int selector_music = 2131231144;

  public static final int selector_next_stories = 2131231145;

  public static final int selector_ng_news = 2131231146;

  public static final int selector_politics = 2131231148;

  public static final int selector_primary_color = 2131231149;

  public static final int selector_read = 2131231151;

  public static final int selector_set_interests = 2131231152;

  public static final int selector_sport = 2131231153;

  public static final int selector_style = 2131231154;

  public static final int selector_tech = 2131231155;

  public static final int selector_travel = 2131231157;

  public static final int selector_update_interests = 2131231158;

  /**
   * Five values, 2131231159 through 2131231163, are skipped after selector_update_interests.
   */
  public static final int selector_world_news = 2131231164;

  /**
   * Thirteen values, 2131231165 through 2131231177, are skipped after selector_world_news.
   */
  public static final int shape_fill_666 = 2131231178;

  public static final int shape_fill_primary = 2131231180;

  public static final int shape_fill_primary_darker = 2131231181;

  /**
   * Nine values, 2131231182 through 2131231190, are skipped after shape_fill_primary_darker.
   */
  public static final int shape_interest_default = 2131231191;

  public static final int shape_interest_selected = 2131231192;

  public static final int shape_rounded_disabled = 2131231197;

  public static final int shape_rounded_pressed = 2131231198;

  public static final int shape_set_interest_selected = 2131231199;

  public static final int shape_set_interest_unselected = 2131231200;

  public static final int shape_update_interest_unselected = 2131231204;

  public static final int shape_white_rounded = 2131231208;

  public static final int sign_up_progress_drawable = 2131231211;

  /**
   * Declaration order follows the numbers rather than the names: this value, 2131231212, is one
   * above sign_up_progress_drawable and below the 2131231219 of the next constant, even though
   * this name would sort alphabetically well before the s-names around it. A new constant
   * therefore goes where its value falls, not where its name would sort.
   */
  public static final int lanvora_lockscreen_settings_logo = 2131231212;

  public static final int state_default_free_read = 2131231219;

  public static final int state_default_read = 2131231220;

  public static final int state_pressed_free_read = 2131231223;

  public static final int state_pressed_read = 2131231224;

  /**
   * Three values, 2131231225 through 2131231227, are skipped after state_pressed_read.
   */
  public static final int taboola_logo = 2131231228;

  /**
   * Five values, 2131231229 through 2131231233, separate this from the previous constant.
   */
  public static final int test_custom_background = 2131231234;

  public static final int tooltip_frame_dark = 2131231238;

  public static final int tooltip_frame_light = 2131231239;

  /**
   * 2131231240 is skipped between tooltip_frame_light and this constant.
   */
  public static final int transparent = 2131231241;

  public static final int unlock_blur = 2131231242;

  public static final int unlocker_progress = 2131231244;

  public static final int unlocker_thumb = 2131231245;

  /**
   * This and the eleven constants after it hold the twelve consecutive values 2131231247 through
   * 2131231258.
   */
  public static final int verizon_ads_sdk_mute = 2131231247;

  public static final int verizon_ads_sdk_mute_toggle = 2131231248;

  public static final int verizon_ads_sdk_play = 2131231249;

  public static final int verizon_ads_sdk_replay = 2131231250;

  public static final int verizon_ads_sdk_unmute = 2131231251;

  public static final int verizon_ads_sdk_vast_close = 2131231252;

  public static final int verizon_ads_sdk_vast_mute = 2131231253;

  public static final int verizon_ads_sdk_vast_mute_toggle = 2131231254;

  public static final int verizon_ads_sdk_vast_opacity = 2131231255;

  public static final int verizon_ads_sdk_vast_replay = 2131231256;

  public static final int verizon_ads_sdk_vast_skip = 2131231257;

  public static final int verizon_ads_sdk_vast_unmute = 2131231258;

  /**
   * Highest value in the class. The span from 2131230727 to here is 536, so 537 numbers fit in the
   * range and 298 of them are used; this value is also 16252384 below Integer.MAX_VALUE
   * (2147483647), so every constant is a positive int.
   */
  public static final int webview_close_icon = 2131231263;
}
