/*
 * Table of integer identifiers for string resources, one public static final int per name, listed
 * alphabetically with values rising in the same order. Most fields get their value inline, which
 * makes them compile-time constants that the compiler copies into every class using them. Seven
 * are assigned only in the static block at the end, so those are read from this class at run time.
 * Those seven cannot serve as switch case labels or annotation values. No field changes after
 * class initialization.
 */
package app.res2;

public final class StringIds {
    /**
     * Blank final: it has no inline value and is assigned exactly once in the static block; the
     * compiler rejects any second assignment or a read before it.
     */
    public static final int a_day_ago;
    public static final int a_minute_ago;
    /**
     * The abc_ names form one unbroken run, from 2131820563 here up to 2131820589 for
     * abc_toolbar_collapse_description, one value per name.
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
    /**
     * Set in the static block to 2131820593, which sits between the last abc_ value 2131820589 and
     * androidx_startup's 2131820594, keeping alphabetical and numeric order aligned.
     */
    public static final int an_hour_ago;
    /**
     * Values are not always consecutive: androidx_startup is 2131820594 and the next name,
     * app_name, is 2131820599.
     */
    public static final int androidx_startup = 2131820594;
    public static final int app_name = 2131820599;
    public static final int appbar_scrolling_view_behavior = 2131820600;
    public static final int bottom_sheet_behavior = 2131820606;
    public static final int bottomsheet_action_expand_halfway = 2131820607;
    public static final int card_content_descriptor = 2131820610;
    public static final int character_counter_content_description = 2131820619;
    public static final int character_counter_overflowed_content_description = 2131820620;
    public static final int character_counter_pattern = 2131820621;
    public static final int chip_text = 2131820622;
    public static final int clear_text_end_icon_content_description = 2131820627;
    /**
     * The common_google_play_services_ names run without gaps from 2131820633 to 2131820647;
     * common_open_on_phone and the two signin names continue to 2131820650.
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
    public static final int copy = 2131820658;
    public static final int copy_toast_msg = 2131820659;
    /**
     * The customactivityoncrash_ names take nine consecutive values, 2131820662 through
     * 2131820670.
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
    public static final int enter_another_email = 2131820711;
    public static final int error_icon_content_description = 2131820719;
    public static final int expand_button_title = 2131820729;
    public static final int exposed_dropdown_menu_content_description = 2131820730;
    public static final int fab_transformation_scrim_behavior = 2131820731;
    public static final int fab_transformation_sheet_behavior = 2131820732;
    public static final int fallback_menu_item_copy_link = 2131820736;
    public static final int fallback_menu_item_open_in_browser = 2131820737;
    public static final int fallback_menu_item_share_link = 2131820738;
    public static final int fcm_fallback_notification_channel_label = 2131820739;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820764;
    public static final int icon_content_description = 2131820766;
    public static final int item_view_role_description = 2131820775;
    /**
     * The material_ names come in two runs: 2131820809 to 2131820814, then 2131820820 to
     * 2131820828.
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
    public static final int modal_content_descriptor = 2131820856;
    public static final int modal_inner_content_descriptor = 2131820857;
    /**
     * The mtrl_ names take 35 consecutive values, from 2131820861 here to 2131820895 for
     * mtrl_picker_toggle_to_year_selection.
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
    public static final int not_set = 2131820940;
    public static final int password_toggle_content_description = 2131820978;
    public static final int path_password_eye = 2131820980;
    public static final int path_password_eye_mask_strike_through = 2131820981;
    public static final int path_password_eye_mask_visible = 2131820982;
    public static final int path_password_strike_through = 2131820983;
    public static final int preference_copied = 2131820993;
    /**
     * Assigned 2131821034 in the static block, just below search_menu_title's 2131821036, so the
     * alphabetical order still matches numeric order.
     */
    public static final int sdk_share_via;
    public static final int search_menu_title = 2131821036;
    public static final int status_bar_notification_info_overflow = 2131821088;
    public static final int summary_collapsed_preference_list = 2131821089;
    public static final int v7_preference_off = 2131821138;
    public static final int v7_preference_on = 2131821139;
    /**
     * These three are set in the static block to 2131821156, 2131821157 and 2131821158, the
     * highest values in the table, matching their place at the end of the alphabet.
     */
    public static final int x_days_ago;
    public static final int x_hours_ago;
    public static final int x_minutes_ago;

    static {
        // Runs once when the class is first initialized. Reading an inline constant does not
        // trigger it, because that read is compiled to the literal; reading any of these seven
        // fields does, so they are never seen unassigned by other classes.
        a_day_ago = 2131820558;
        a_minute_ago = 2131820559;
        an_hour_ago = 2131820593;
        sdk_share_via = 2131821034;
        x_days_ago = 2131821156;
        x_hours_ago = 2131821157;
        x_minutes_ago = 2131821158;
    }
}
