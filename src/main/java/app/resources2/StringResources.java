/*
 * Gives each string key a named int constant in a holder class with no methods and no instance
 * state, and other code reads the fields directly as StringResources.name. The fields are listed
 * in alphabetical order, and their values rise strictly down the list, from 2131820558 at the top
 * to 2131821160 at the end, so no two fields share a value. Each field is a compile-time constant,
 * so javac copies its number into every class that uses it rather than reading this class at run
 * time, and a changed value reaches callers only when they are recompiled.
 */
package app.resources2;

/**
 * Marked final so no subclass can add or hide fields; since every member is static, callers never
 * need an instance of it.
 */
public final class StringResources {
   /**
    * The first 34 fields, from a_day_ago down to actionbar_title, take back-to-back values
    * 2131820558 through 2131820591, so no unused number lies between any two of them; a new name
    * that sorts into this stretch cannot keep the rising order unless the fields are renumbered.
    */
   public static final int a_day_ago = 2131820558;

   public static final int a_minute_ago = 2131820559;

   public static final int abandon_alert_title = 2131820560;

   public static final int abandon_message = 2131820561;

   public static final int abandon_url_not_found = 2131820562;

   /**
    * The 27 abc_ fields run without a gap from 2131820563 to 2131820589; for example
    * abc_capital_off is 2131820569 and abc_capital_on is 2131820570, one apart.
    */
   public static final int abc_action_bar_home_description = 2131820563;

   public static final int abc_action_bar_up_description = 2131820564;

   public static final int abc_action_menu_overflow_description = 2131820565;

   public static final int abc_action_mode_done = 2131820566;

   public static final int abc_activity_chooser_view_see_all = 2131820567;

   public static final int abc_activitychooserview_choose_application = 2131820568;

   public static final int abc_capital_off = 2131820569;

   public static final int abc_capital_on = 2131820570;

   public static final int abc_menu_alt_shortcut_label = 2131820571;

   public static final int abc_menu_ctrl_shortcut_label = 2131820572;

   public static final int abc_menu_delete_shortcut_label = 2131820573;

   public static final int abc_menu_enter_shortcut_label = 2131820574;

   public static final int abc_menu_function_shortcut_label = 2131820575;

   public static final int abc_menu_meta_shortcut_label = 2131820576;

   public static final int abc_menu_shift_shortcut_label = 2131820577;

   public static final int abc_menu_space_shortcut_label = 2131820578;

   public static final int abc_menu_sym_shortcut_label = 2131820579;

   public static final int abc_prepend_shortcut_label = 2131820580;

   public static final int abc_search_hint = 2131820581;

   public static final int abc_searchview_description_clear = 2131820582;

   public static final int abc_searchview_description_query = 2131820583;

   public static final int abc_searchview_description_search = 2131820584;

   public static final int abc_searchview_description_submit = 2131820585;

   public static final int abc_searchview_description_voice = 2131820586;

   public static final int abc_shareactionprovider_share_with = 2131820587;

   public static final int abc_shareactionprovider_share_with_application = 2131820588;

   public static final int abc_toolbar_collapse_description = 2131820589;

   public static final int abdandon = 2131820590;

   public static final int actionbar_title = 2131820591;

   /**
    * The first gap in the numbering falls here: actionbar_title is 2131820591 and an_hour_ago is
    * 2131820593, so no field holds 2131820592, and 2131820594 is likewise skipped before
    * answer_and_earn.
    */
   public static final int an_hour_ago = 2131820593;

   public static final int answer_and_earn = 2131820595;

   public static final int app_name = 2131820599;

   public static final int appbar_scrolling_view_behavior = 2131820600;

   public static final int bottom_sheet_behavior = 2131820606;

   public static final int bottomsheet_action_expand_halfway = 2131820607;

   public static final int cancel = 2131820608;

   public static final int card_content_descriptor = 2131820610;

   public static final int cash_out = 2131820611;

   /**
    * The character_counter_ fields are 2131820619 to 2131820621, after a gap of eight from
    * cash_out at 2131820611.
    */
   public static final int character_counter_content_description = 2131820619;

   public static final int character_counter_overflowed_content_description = 2131820620;

   public static final int character_counter_pattern = 2131820621;

   public static final int chip_text = 2131820622;

   public static final int choose_variety_surveys = 2131820626;

   public static final int clear_text_end_icon_content_description = 2131820627;

   public static final int close = 2131820628;

   /**
    * From this first common_google_play_services_ field at 2131820633 through complete_and_earn at
    * 2131820651 the values are consecutive, 19 fields in all, 15 of them with the
    * common_google_play_services_ prefix.
    */
   public static final int common_google_play_services_enable_button = 2131820633;

   public static final int common_google_play_services_enable_text = 2131820634;

   public static final int common_google_play_services_enable_title = 2131820635;

   public static final int common_google_play_services_install_button = 2131820636;

   public static final int common_google_play_services_install_text = 2131820637;

   public static final int common_google_play_services_install_title = 2131820638;

   public static final int common_google_play_services_notification_channel_name = 2131820639;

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

   public static final int complete_and_earn = 2131820651;

   public static final int continue_text = 2131820656;

   public static final int copy = 2131820658;

   public static final int copy_toast_msg = 2131820659;

   public static final int currently_offline = 2131820661;

   /**
    * The nine customactivityoncrash_ fields hold 2131820662 to 2131820670 in order, directly after
    * currently_offline at 2131820661, so together they form a run ten values long.
    */
   public static final int customactivityoncrash_error_activity_close_app = 2131820662;

   public static final int customactivityoncrash_error_activity_error_details = 2131820663;

   public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131820664;

   public static final int customactivityoncrash_error_activity_error_details_close = 2131820665;

   public static final int customactivityoncrash_error_activity_error_details_copied = 2131820666;

   public static final int customactivityoncrash_error_activity_error_details_copy = 2131820667;

   public static final int customactivityoncrash_error_activity_error_details_title = 2131820668;

   public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131820669;

   public static final int customactivityoncrash_error_activity_restart_app = 2131820670;

   public static final int date_format_month_day = 2131820672;

   public static final int date_format_year_month_day = 2131820673;

   public static final int default_mesaage_offer_entry = 2131820676;

   /**
    * download_and_earn jumps 20 from default_mesaage_offer_entry at 2131820676 to 2131820696, and
    * no field in this class uses the numbers in between.
    */
   public static final int download_and_earn = 2131820696;

   /**
    * empty is 2131820709, 13 above download_and_earn; like every field here it is an int constant,
    * not a string.
    */
   public static final int empty = 2131820709;

   public static final int enter_another_email = 2131820711;

   public static final int error_icon_content_description = 2131820719;

   public static final int expand_button_title = 2131820729;

   public static final int exposed_dropdown_menu_content_description = 2131820730;

   /**
    * From fab_transformation_scrim_behavior at 2131820731 to
    * fcm_fallback_notification_channel_label at 2131820739 the values form nine in a row, with the
    * three failed_ and three fallback_menu_item_ fields among them.
    */
   public static final int fab_transformation_scrim_behavior = 2131820731;

   public static final int fab_transformation_sheet_behavior = 2131820732;

   public static final int failed_to_get_more = 2131820733;

   public static final int failed_to_load = 2131820734;

   public static final int failed_to_refresh = 2131820735;

   public static final int fallback_menu_item_copy_link = 2131820736;

   public static final int fallback_menu_item_open_in_browser = 2131820737;

   public static final int fallback_menu_item_share_link = 2131820738;

   public static final int fcm_fallback_notification_channel_label = 2131820739;

   public static final int getting_more = 2131820753;

   public static final int help = 2131820761;

   public static final int hide_bottom_view_on_scroll_behavior = 2131820764;

   public static final int icon_content_description = 2131820766;

   public static final int item_view_role_description = 2131820775;

   public static final int just_before = 2131820777;

   public static final int loading = 2131820783;

   public static final int lock_screen_news = 2131820790;

   /**
    * lock_screen_status_activate is nine above lock_screen_news, and lock_screen_status_deactived
    * follows it at 2131820800.
    */
   public static final int lock_screen_status_activate = 2131820799;

   public static final int lock_screen_status_deactived = 2131820800;

   /**
    * The material_clock, material_hour and material_minute fields take 2131820809 to 2131820814;
    * 2131820815 through 2131820819 are skipped, and the slider and timepicker fields then continue
    * from 2131820820 to 2131820828 without a break.
    */
   public static final int material_clock_display_divider = 2131820809;

   public static final int material_clock_toggle_content_description = 2131820810;

   public static final int material_hour_selection = 2131820811;

   public static final int material_hour_suffix = 2131820812;

   public static final int material_minute_selection = 2131820813;

   public static final int material_minute_suffix = 2131820814;

   public static final int material_slider_range_end = 2131820820;

   public static final int material_slider_range_start = 2131820821;

   public static final int material_timepicker_am = 2131820822;

   public static final int material_timepicker_clock_mode_description = 2131820823;

   public static final int material_timepicker_hour = 2131820824;

   public static final int material_timepicker_minute = 2131820825;

   public static final int material_timepicker_pm = 2131820826;

   public static final int material_timepicker_select_time = 2131820827;

   public static final int material_timepicker_text_input_mode_description = 2131820828;

   /**
    * me_object_is_not_available at 2131820851 comes 23 above
    * material_timepicker_text_input_mode_description at 2131820828.
    */
   public static final int me_object_is_not_available = 2131820851;

   public static final int message_no_offer = 2131820854;

   public static final int modal_content_descriptor = 2131820856;

   public static final int modal_inner_content_descriptor = 2131820857;

   /**
    * The mtrl_ block is the longest unbroken run in the class: 35 fields, each one above the last,
    * from 2131820861 here to 2131820895 at mtrl_picker_toggle_to_year_selection.
    */
   public static final int mtrl_badge_numberless_content_description = 2131820861;

   public static final int mtrl_chip_close_icon_content_description = 2131820862;

   public static final int mtrl_exceed_max_badge_number_content_description = 2131820863;

   public static final int mtrl_exceed_max_badge_number_suffix = 2131820864;

   public static final int mtrl_picker_a11y_next_month = 2131820865;

   public static final int mtrl_picker_a11y_prev_month = 2131820866;

   public static final int mtrl_picker_announce_current_selection = 2131820867;

   public static final int mtrl_picker_cancel = 2131820868;

   public static final int mtrl_picker_confirm = 2131820869;

   public static final int mtrl_picker_date_header_selected = 2131820870;

   public static final int mtrl_picker_date_header_title = 2131820871;

   public static final int mtrl_picker_date_header_unselected = 2131820872;

   public static final int mtrl_picker_day_of_week_column_header = 2131820873;

   public static final int mtrl_picker_invalid_format = 2131820874;

   public static final int mtrl_picker_invalid_format_example = 2131820875;

   public static final int mtrl_picker_invalid_format_use = 2131820876;

   public static final int mtrl_picker_invalid_range = 2131820877;

   public static final int mtrl_picker_navigate_to_year_description = 2131820878;

   public static final int mtrl_picker_out_of_range = 2131820879;

   public static final int mtrl_picker_range_header_only_end_selected = 2131820880;

   public static final int mtrl_picker_range_header_only_start_selected = 2131820881;

   public static final int mtrl_picker_range_header_selected = 2131820882;

   public static final int mtrl_picker_range_header_title = 2131820883;

   public static final int mtrl_picker_range_header_unselected = 2131820884;

   public static final int mtrl_picker_save = 2131820885;

   public static final int mtrl_picker_text_input_date_hint = 2131820886;

   public static final int mtrl_picker_text_input_date_range_end_hint = 2131820887;

   public static final int mtrl_picker_text_input_date_range_start_hint = 2131820888;

   public static final int mtrl_picker_text_input_day_abbr = 2131820889;

   public static final int mtrl_picker_text_input_month_abbr = 2131820890;

   public static final int mtrl_picker_text_input_year_abbr = 2131820891;

   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820892;

   public static final int mtrl_picker_toggle_to_day_selection = 2131820893;

   public static final int mtrl_picker_toggle_to_text_input_mode = 2131820894;

   public static final int mtrl_picker_toggle_to_year_selection = 2131820895;

   /**
    * no follows a 28-value jump, from 2131820895 to 2131820923.
    */
   public static final int no = 2131820923;

   public static final int no_survey_available = 2131820934;

   public static final int not_eligible = 2131820937;

   public static final int not_set = 2131820940;

   public static final int offline_message_go_online = 2131820958;

   /**
    * ok and ok_caps are separate fields with adjacent values 2131820966 and 2131820967. Because
    * every value in the class is distinct, any of these fields can serve as a case label in one
    * switch without a duplicate-label compile error.
    */
   public static final int ok = 2131820966;

   public static final int ok_caps = 2131820967;

   public static final int opening = 2131820969;

   public static final int orientation_landscape = 2131820973;

   public static final int orientation_portrait = 2131820974;

   public static final int password_toggle_content_description = 2131820978;

   /**
    * The four path_password_ fields sit at 2131820980 to 2131820983 with no gap, just after
    * password_toggle_content_description at 2131820978.
    */
   public static final int path_password_eye = 2131820980;

   public static final int path_password_eye_mask_strike_through = 2131820981;

   public static final int path_password_eye_mask_visible = 2131820982;

   public static final int path_password_strike_through = 2131820983;

   public static final int please_wait = 2131820990;

   public static final int poll_fish_offer = 2131820991;

   public static final int preference_copied = 2131820993;

   /**
    * The three pull_ fields hold 2131821000 to 2131821002, while the release_ fields and reload
    * sort later by name and take 2131821018 to 2131821021, so related names need not get nearby
    * numbers.
    */
   public static final int pull_down_to_load = 2131821000;

   public static final int pull_down_to_refresh = 2131821001;

   public static final int pull_up_to_get_more = 2131821002;

   public static final int refresh = 2131821016;

   public static final int release_to_get_more = 2131821018;

   public static final int release_to_load = 2131821019;

   public static final int release_to_refresh = 2131821020;

   public static final int reload = 2131821021;

   /**
    * sdk_share_via, search_hint and search_menu_title occupy 2131821034 to 2131821036 in a row.
    */
   public static final int sdk_share_via = 2131821034;

   public static final int search_hint = 2131821035;

   public static final int search_menu_title = 2131821036;

   public static final int settings = 2131821042;

   /**
    * sign_in through sign_up are 2131821048 to 2131821050, six above settings at 2131821042.
    */
   public static final int sign_in = 2131821048;

   public static final int sign_out = 2131821049;

   public static final int sign_up = 2131821050;

   /**
    * The widest gap in the class falls here: sign_up is 2131821050 and
    * status_bar_notification_info_overflow is 2131821088, 38 apart.
    */
   public static final int status_bar_notification_info_overflow = 2131821088;

   public static final int summary_collapsed_preference_list = 2131821089;

   public static final int take_part_surveys_pollfish = 2131821095;

   public static final int tap_research = 2131821097;

   public static final int test = 2131821102;

   /**
    * title_dashboard, title_home and title_notifications take 2131821104 to 2131821106, and today
    * follows at 2131821107.
    */
   public static final int title_dashboard = 2131821104;

   public static final int title_home = 2131821105;

   public static final int title_notifications = 2131821106;

   public static final int today = 2131821107;

   public static final int top_pick = 2131821111;

   public static final int unknown = 2131821123;

   public static final int up_to = 2131821130;

   public static final int updating = 2131821137;

   /**
    * v7_preference_off and v7_preference_on are 2131821138 and 2131821139, continuing straight on
    * from updating at 2131821137.
    */
   public static final int v7_preference_off = 2131821138;

   public static final int v7_preference_on = 2131821139;

   public static final int view_more = 2131821148;

   /**
    * The last five fields, x_days_ago through yesterday, take consecutive values 2131821156 to
    * 2131821160; yesterday holds the largest number in the class, so a field added after it keeps
    * the rising order only with a value above 2131821160.
    */
   public static final int x_days_ago = 2131821156;

   public static final int x_hours_ago = 2131821157;

   public static final int x_minutes_ago = 2131821158;

   public static final int yes = 2131821159;

   public static final int yesterday = 2131821160;

}
