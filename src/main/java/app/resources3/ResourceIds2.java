/*
 * Maps names to fixed int values, one public static final int per name, all assigned in the static
 * initializer. Because the values are set there and not at the declarations, none is a
 * compile-time constant: readers get them at run time after class initialization, they cannot
 * serve as switch case labels, and other classes do not inline them into their own code. Going by
 * declaration order, the values rise strictly from the first field to the last, so no two fields
 * share a value.
 */
package app.resources3;

/**
 * Final and with no declared constructor, so the compiler supplies a public no-argument one; every
 * member is static, so an instance holds no state of its own.
 */
public final class ResourceIds2 {
    /**
     * Each field here is a blank final, so the compiler requires exactly one assignment to it in
     * the static block; adding a field without an assignment, or assigning one twice, fails to
     * compile.
     */
    public static final int MediaControlView_ad_remaining_time;
    public static final int MediaControlView_ad_skip_wait_time;
    public static final int MediaControlView_ad_text;
    public static final int MediaControlView_audio_track_none_text;
    public static final int MediaControlView_audio_track_number_text;
    public static final int MediaControlView_audio_track_text;
    public static final int MediaControlView_custom_playback_speed_text;
    public static final int MediaControlView_playback_speed_normal;
    public static final int MediaControlView_playback_speed_text;
    public static final int MediaControlView_subtitle_off_text;
    public static final int MediaControlView_subtitle_track_number_and_lang_text;
    public static final int MediaControlView_subtitle_track_number_text;
    public static final int MediaControlView_time_placeholder;
    public static final int MediaControlView_video_quality_auto_text;
    /**
     * a_day_ago and a_minute_ago take 2131820558 and 2131820559, the two values directly after the
     * last MediaControlView_ entry at 2131820557.
     */
    public static final int a_day_ago;
    public static final int a_minute_ago;
    /**
     * The abc_ group runs from 2131820563 to 2131820589 with no gaps: 27 fields for 27 values.
     */
    public static final int abc_action_bar_home_description;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description;
    public static final int abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint;
    public static final int abc_searchview_description_clear;
    public static final int abc_searchview_description_query;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit;
    public static final int abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description;
    /**
     * an_hour_ago jumps from 2131820589 to 2131820593 and skips three values, so adding 1 to one
     * field's value does not always give the next field's value.
     */
    public static final int an_hour_ago;
    public static final int androidx_startup;
    /**
     * app_display_name is declared before app_name and also holds the smaller value, 2131820598
     * against 2131820599, even though the static block assigns them in the opposite order.
     */
    public static final int app_display_name;
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior;
    public static final int bid_placement_banner;
    public static final int bid_placement_mpu;
    public static final int bottom_sheet_behavior;
    public static final int bottomsheet_action_expand_halfway;
    public static final int cancel_action;
    public static final int card_content_descriptor;
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text;
    public static final int clear_text_end_icon_content_description;
    public static final int close_button;
    public static final int com_mopub_nativeads_sponsored_by;
    /**
     * The common_google_play_services_ group covers 15 fields on the consecutive values 2131820633
     * to 2131820647.
     */
    public static final int common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button;
    public static final int common_google_play_services_install_text;
    public static final int common_google_play_services_install_title;
    public static final int common_google_play_services_notification_channel_name;
    public static final int common_google_play_services_notification_ticker;
    public static final int common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text;
    public static final int common_google_play_services_update_button;
    public static final int common_google_play_services_update_text;
    public static final int common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text;
    public static final int common_google_play_services_wear_update_text;
    public static final int common_open_on_phone;
    public static final int common_signin_button_text;
    public static final int common_signin_button_text_long;
    public static final int copy;
    public static final int copy_toast_msg;
    public static final int criteo_publish_id;
    /**
     * The customactivityoncrash_ group holds 9 fields on 2131820662 to 2131820670, one value each
     * with no gaps.
     */
    public static final int customactivityoncrash_error_activity_close_app;
    public static final int customactivityoncrash_error_activity_error_details;
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label;
    public static final int customactivityoncrash_error_activity_error_details_close;
    public static final int customactivityoncrash_error_activity_error_details_copied;
    public static final int customactivityoncrash_error_activity_error_details_copy;
    public static final int customactivityoncrash_error_activity_error_details_title;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation;
    public static final int customactivityoncrash_error_activity_restart_app;
    public static final int customise_your_news;
    public static final int default_notification_channel_name;
    public static final int device_is_offline;
    public static final int disabled;
    public static final int enter_another_email;
    public static final int error_icon_content_description;
    public static final int expand_button_title;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior;
    public static final int fallback_menu_item_copy_link;
    public static final int fallback_menu_item_open_in_browser;
    public static final int fallback_menu_item_share_link;
    public static final int fcm_fallback_notification_channel_label;
    public static final int flashtalking_pixel_url;
    public static final int get_the_latest_news;
    public static final int go;
    public static final int go_to_newsfeed;
    public static final int hide_bottom_view_on_scroll_behavior;
    public static final int icon_content_description;
    public static final int instant_news;
    public static final int item_view_role_description;
    public static final int join_now;
    public static final int keep_receiving_breaking_news;
    public static final int keep_up_to_date_latest_news;
    public static final int licensing;
    /**
     * lockScreenHoldToUnlockMessage comes before lock_screen both in declaration and in value,
     * 2131820786 against 2131820787.
     */
    public static final int lockScreenHoldToUnlockMessage;
    public static final int lock_screen;
    public static final int lock_screen_loading;
    public static final int lock_screen_no_free_read;
    public static final int lock_screen_read;
    public static final int lock_screen_read_more;
    public static final int lock_screen_replacement_message;
    public static final int lock_screen_settings;
    public static final int lockscreen_notification_channel_name;
    public static final int lockscreen_sdk_not_intializated;
    public static final int lockscreen_service_notification_message;
    public static final int main_copiedToClipboard;
    public static final int main_userId;
    public static final int main_version;
    /**
     * The material_ group holds 20 fields on the consecutive values 2131820809 to 2131820828.
     */
    public static final int material_clock_display_divider;
    public static final int material_clock_toggle_content_description;
    public static final int material_hour_selection;
    public static final int material_hour_suffix;
    public static final int material_minute_selection;
    public static final int material_minute_suffix;
    public static final int material_motion_easing_accelerated;
    public static final int material_motion_easing_decelerated;
    public static final int material_motion_easing_emphasized;
    public static final int material_motion_easing_linear;
    public static final int material_motion_easing_standard;
    public static final int material_slider_range_end;
    public static final int material_slider_range_start;
    public static final int material_timepicker_am;
    public static final int material_timepicker_clock_mode_description;
    public static final int material_timepicker_hour;
    public static final int material_timepicker_minute;
    public static final int material_timepicker_pm;
    public static final int material_timepicker_select_time;
    public static final int material_timepicker_text_input_mode_description;
    /**
     * The mcv2_ group holds 22 fields on 2131820829 to 2131820850, with no value skipped.
     */
    public static final int mcv2_back_button_desc;
    public static final int mcv2_cc_is_off;
    public static final int mcv2_cc_is_on;
    public static final int mcv2_error_dialog_button;
    public static final int mcv2_ffwd_button_desc;
    public static final int mcv2_full_screen_button_desc;
    public static final int mcv2_launch_button_desc;
    public static final int mcv2_music_artist_unknown_text;
    public static final int mcv2_music_title_unknown_text;
    public static final int mcv2_next_button_desc;
    public static final int mcv2_non_music_title_unknown_text;
    public static final int mcv2_overflow_left_button_desc;
    public static final int mcv2_overflow_right_button_desc;
    public static final int mcv2_pause_button_desc;
    public static final int mcv2_play_button_desc;
    public static final int mcv2_playback_error_text;
    public static final int mcv2_previous_button_desc;
    public static final int mcv2_replay_button_desc;
    public static final int mcv2_rewind_button_desc;
    public static final int mcv2_seek_bar_desc;
    public static final int mcv2_settings_button_desc;
    public static final int mcv2_video_quality_button_desc;
    public static final int message_update_interest_failed;
    public static final int modal_content_descriptor;
    public static final int modal_inner_content_descriptor;
    public static final int mopub_ad_unit_banner;
    public static final int mopub_ad_unit_mpu;
    public static final int more_news;
    /**
     * The mtrl_ group is the longest unbroken run: 35 fields on 2131820861 to 2131820895.
     */
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month;
    public static final int mtrl_picker_a11y_prev_month;
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel;
    public static final int mtrl_picker_confirm;
    public static final int mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title;
    public static final int mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title;
    public static final int mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save;
    public static final int mtrl_picker_text_input_date_hint;
    public static final int mtrl_picker_text_input_date_range_end_hint;
    public static final int mtrl_picker_text_input_date_range_start_hint;
    public static final int mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int navigation_back;
    /**
     * The nimbus_ values are not all adjacent: nimbus_app_name is 2131820915 and nimbus_bundle is
     * 2131820917, so 2131820916 is skipped inside the group.
     */
    public static final int nimbus_api_key;
    public static final int nimbus_app_name;
    public static final int nimbus_bundle;
    public static final int nimbus_domain;
    public static final int nimbus_js_mute;
    public static final int nimbus_mraid_env;
    public static final int nimbus_mraid_js;
    public static final int nimbus_publisher_key;
    public static final int no_internet_connection;
    public static final int not_now;
    public static final int not_set;
    public static final int notification_search_message;
    public static final int notification_web_message;
    public static final int off;
    public static final int offline_dialog_message;
    public static final int offline_dialog_title;
    public static final int offline_notification_text;
    public static final int offline_notification_title;
    public static final int offline_opt_in_confirm;
    public static final int offline_opt_in_confirmation;
    public static final int offline_opt_in_decline;
    public static final int offline_opt_in_message;
    public static final int offline_opt_in_title;
    public static final int ok;
    public static final int on;
    public static final int password_toggle_content_description;
    public static final int path_password_eye;
    public static final int path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible;
    public static final int path_password_strike_through;
    public static final int pause_button_content_description;
    public static final int play_button_content_description;
    public static final int preference_copied;
    public static final int privacy;
    public static final int privacy_policy;
    public static final int read;
    public static final int read_more;
    public static final int read_news;
    /**
     * These seven fields take the consecutive values 2131821025 to 2131821031, in declaration
     * order.
     */
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;
    public static final int save_changes;
    public static final int sdk_share_via;
    public static final int search_menu_title;
    public static final int searchview_hint;
    public static final int send_feedback;
    public static final int settings;
    public static final int share;
    public static final int skip_to_next_item_button_content_description;
    public static final int skip_to_previous_item_button_content_description;
    public static final int smf_dialog_consent_text;
    public static final int smf_dialog_continue;
    public static final int smf_dialog_option1_text;
    public static final int smf_dialog_option2_text;
    public static final int smf_dialog_option3_text;
    public static final int smf_dialog_title;
    public static final int sound;
    public static final int sponsored_by_taboola;
    public static final int start_activity_setting_dialog_description;
    public static final int status_bar_notification_info_overflow;
    public static final int summary_collapsed_preference_list;
    public static final int terms;
    public static final int terms_of_use;
    public static final int unlock_description;
    public static final int unlock_option_hold;
    public static final int unlock_option_swipe;
    public static final int unlock_subtitle;
    public static final int unlock_text_message;
    public static final int unlock_title;
    public static final int update_interests;
    public static final int update_interests_info;
    public static final int update_interests_text;
    public static final int v7_preference_off;
    public static final int v7_preference_on;
    public static final int verizon_site_id;
    public static final int welcome;
    /**
     * The x_ fields end the table with 2131821156 to 2131821158, the largest values here.
     */
    public static final int x_days_ago;
    public static final int x_hours_ago;
    public static final int x_minutes_ago;

    static {
        // Runs once, on first active use of the class, before any read of a field returns. The
        // values span 2131820544 to 2131821158, which is 615 numbers, while 298 fields are
        // assigned, so fewer than half of the numbers in that range are used.
        MediaControlView_ad_remaining_time = 2131820544;
        MediaControlView_ad_skip_wait_time = 2131820545;
        MediaControlView_ad_text = 2131820546;
        MediaControlView_audio_track_none_text = 2131820547;
        MediaControlView_audio_track_number_text = 2131820548;
        MediaControlView_audio_track_text = 2131820549;
        MediaControlView_custom_playback_speed_text = 2131820550;
        MediaControlView_playback_speed_normal = 2131820551;
        MediaControlView_playback_speed_text = 2131820552;
        MediaControlView_subtitle_off_text = 2131820553;
        MediaControlView_subtitle_track_number_and_lang_text = 2131820554;
        MediaControlView_subtitle_track_number_text = 2131820555;
        MediaControlView_time_placeholder = 2131820556;
        MediaControlView_video_quality_auto_text = 2131820557;
        a_day_ago = 2131820558;
        a_minute_ago = 2131820559;
        // The step from 2131820559 to 2131820563 skips three values between a_minute_ago and
        // abc_action_bar_home_description.
        abc_action_bar_home_description = 2131820563;
        abc_action_bar_up_description = 2131820564;
        abc_action_menu_overflow_description = 2131820565;
        abc_action_mode_done = 2131820566;
        abc_activity_chooser_view_see_all = 2131820567;
        abc_activitychooserview_choose_application = 2131820568;
        abc_capital_off = 2131820569;
        abc_capital_on = 2131820570;
        abc_menu_alt_shortcut_label = 2131820571;
        abc_menu_ctrl_shortcut_label = 2131820572;
        abc_menu_delete_shortcut_label = 2131820573;
        abc_menu_enter_shortcut_label = 2131820574;
        abc_menu_function_shortcut_label = 2131820575;
        abc_menu_meta_shortcut_label = 2131820576;
        abc_menu_shift_shortcut_label = 2131820577;
        abc_menu_space_shortcut_label = 2131820578;
        abc_menu_sym_shortcut_label = 2131820579;
        abc_prepend_shortcut_label = 2131820580;
        abc_search_hint = 2131820581;
        abc_searchview_description_clear = 2131820582;
        abc_searchview_description_query = 2131820583;
        abc_searchview_description_search = 2131820584;
        abc_searchview_description_submit = 2131820585;
        abc_searchview_description_voice = 2131820586;
        abc_shareactionprovider_share_with = 2131820587;
        abc_shareactionprovider_share_with_application = 2131820588;
        abc_toolbar_collapse_description = 2131820589;
        an_hour_ago = 2131820593;
        androidx_startup = 2131820594;
        // Assigned ahead of app_display_name; the order inside this block does not change the
        // result, because each field is written once and no assignment reads another field.
        app_name = 2131820599;
        app_display_name = 2131820598;
        appbar_scrolling_view_behavior = 2131820600;
        bid_placement_banner = 2131820603;
        bid_placement_mpu = 2131820604;
        bottom_sheet_behavior = 2131820606;
        bottomsheet_action_expand_halfway = 2131820607;
        cancel_action = 2131820609;
        card_content_descriptor = 2131820610;
        // character_counter_content_description at 2131820619 follows card_content_descriptor at
        // 2131820610, a jump of 9.
        character_counter_content_description = 2131820619;
        character_counter_overflowed_content_description = 2131820620;
        character_counter_pattern = 2131820621;
        chip_text = 2131820622;
        clear_text_end_icon_content_description = 2131820627;
        close_button = 2131820629;
        com_mopub_nativeads_sponsored_by = 2131820632;
        common_google_play_services_enable_button = 2131820633;
        common_google_play_services_enable_text = 2131820634;
        common_google_play_services_enable_title = 2131820635;
        common_google_play_services_install_button = 2131820636;
        common_google_play_services_install_text = 2131820637;
        common_google_play_services_install_title = 2131820638;
        common_google_play_services_notification_channel_name = 2131820639;
        common_google_play_services_notification_ticker = 2131820640;
        common_google_play_services_unknown_issue = 2131820641;
        common_google_play_services_unsupported_text = 2131820642;
        common_google_play_services_update_button = 2131820643;
        common_google_play_services_update_text = 2131820644;
        common_google_play_services_update_title = 2131820645;
        common_google_play_services_updating_text = 2131820646;
        common_google_play_services_wear_update_text = 2131820647;
        common_open_on_phone = 2131820648;
        common_signin_button_text = 2131820649;
        common_signin_button_text_long = 2131820650;
        copy = 2131820658;
        copy_toast_msg = 2131820659;
        criteo_publish_id = 2131820660;
        customactivityoncrash_error_activity_close_app = 2131820662;
        customactivityoncrash_error_activity_error_details = 2131820663;
        customactivityoncrash_error_activity_error_details_clipboard_label = 2131820664;
        customactivityoncrash_error_activity_error_details_close = 2131820665;
        customactivityoncrash_error_activity_error_details_copied = 2131820666;
        customactivityoncrash_error_activity_error_details_copy = 2131820667;
        customactivityoncrash_error_activity_error_details_title = 2131820668;
        customactivityoncrash_error_activity_error_occurred_explanation = 2131820669;
        customactivityoncrash_error_activity_restart_app = 2131820670;
        customise_your_news = 2131820671;
        default_notification_channel_name = 2131820677;
        device_is_offline = 2131820680;
        // disabled at 2131820695 follows device_is_offline at 2131820680, a jump of 15.
        disabled = 2131820695;
        enter_another_email = 2131820711;
        error_icon_content_description = 2131820719;
        expand_button_title = 2131820729;
        exposed_dropdown_menu_content_description = 2131820730;
        fab_transformation_scrim_behavior = 2131820731;
        fab_transformation_sheet_behavior = 2131820732;
        fallback_menu_item_copy_link = 2131820736;
        fallback_menu_item_open_in_browser = 2131820737;
        fallback_menu_item_share_link = 2131820738;
        fcm_fallback_notification_channel_label = 2131820739;
        flashtalking_pixel_url = 2131820741;
        get_the_latest_news = 2131820752;
        go = 2131820754;
        go_to_newsfeed = 2131820755;
        hide_bottom_view_on_scroll_behavior = 2131820764;
        icon_content_description = 2131820766;
        instant_news = 2131820768;
        item_view_role_description = 2131820775;
        join_now = 2131820776;
        keep_receiving_breaking_news = 2131820778;
        keep_up_to_date_latest_news = 2131820779;
        licensing = 2131820780;
        lockScreenHoldToUnlockMessage = 2131820786;
        lock_screen = 2131820787;
        lock_screen_loading = 2131820789;
        lock_screen_no_free_read = 2131820792;
        lock_screen_read = 2131820794;
        lock_screen_read_more = 2131820795;
        lock_screen_replacement_message = 2131820796;
        lock_screen_settings = 2131820798;
        lockscreen_notification_channel_name = 2131820801;
        lockscreen_sdk_not_intializated = 2131820802;
        lockscreen_service_notification_message = 2131820803;
        main_copiedToClipboard = 2131820806;
        main_userId = 2131820807;
        main_version = 2131820808;
        material_clock_display_divider = 2131820809;
        material_clock_toggle_content_description = 2131820810;
        material_hour_selection = 2131820811;
        material_hour_suffix = 2131820812;
        material_minute_selection = 2131820813;
        material_minute_suffix = 2131820814;
        material_motion_easing_accelerated = 2131820815;
        material_motion_easing_decelerated = 2131820816;
        material_motion_easing_emphasized = 2131820817;
        material_motion_easing_linear = 2131820818;
        material_motion_easing_standard = 2131820819;
        material_slider_range_end = 2131820820;
        material_slider_range_start = 2131820821;
        material_timepicker_am = 2131820822;
        material_timepicker_clock_mode_description = 2131820823;
        material_timepicker_hour = 2131820824;
        material_timepicker_minute = 2131820825;
        material_timepicker_pm = 2131820826;
        material_timepicker_select_time = 2131820827;
        material_timepicker_text_input_mode_description = 2131820828;
        mcv2_back_button_desc = 2131820829;
        mcv2_cc_is_off = 2131820830;
        mcv2_cc_is_on = 2131820831;
        mcv2_error_dialog_button = 2131820832;
        mcv2_ffwd_button_desc = 2131820833;
        mcv2_full_screen_button_desc = 2131820834;
        mcv2_launch_button_desc = 2131820835;
        mcv2_music_artist_unknown_text = 2131820836;
        mcv2_music_title_unknown_text = 2131820837;
        mcv2_next_button_desc = 2131820838;
        mcv2_non_music_title_unknown_text = 2131820839;
        mcv2_overflow_left_button_desc = 2131820840;
        mcv2_overflow_right_button_desc = 2131820841;
        mcv2_pause_button_desc = 2131820842;
        mcv2_play_button_desc = 2131820843;
        mcv2_playback_error_text = 2131820844;
        mcv2_previous_button_desc = 2131820845;
        mcv2_replay_button_desc = 2131820846;
        mcv2_rewind_button_desc = 2131820847;
        mcv2_seek_bar_desc = 2131820848;
        mcv2_settings_button_desc = 2131820849;
        mcv2_video_quality_button_desc = 2131820850;
        message_update_interest_failed = 2131820855;
        modal_content_descriptor = 2131820856;
        modal_inner_content_descriptor = 2131820857;
        mopub_ad_unit_banner = 2131820858;
        mopub_ad_unit_mpu = 2131820859;
        more_news = 2131820860;
        mtrl_badge_numberless_content_description = 2131820861;
        mtrl_chip_close_icon_content_description = 2131820862;
        mtrl_exceed_max_badge_number_content_description = 2131820863;
        mtrl_exceed_max_badge_number_suffix = 2131820864;
        mtrl_picker_a11y_next_month = 2131820865;
        mtrl_picker_a11y_prev_month = 2131820866;
        mtrl_picker_announce_current_selection = 2131820867;
        mtrl_picker_cancel = 2131820868;
        mtrl_picker_confirm = 2131820869;
        mtrl_picker_date_header_selected = 2131820870;
        mtrl_picker_date_header_title = 2131820871;
        mtrl_picker_date_header_unselected = 2131820872;
        mtrl_picker_day_of_week_column_header = 2131820873;
        mtrl_picker_invalid_format = 2131820874;
        mtrl_picker_invalid_format_example = 2131820875;
        mtrl_picker_invalid_format_use = 2131820876;
        mtrl_picker_invalid_range = 2131820877;
        mtrl_picker_navigate_to_year_description = 2131820878;
        mtrl_picker_out_of_range = 2131820879;
        mtrl_picker_range_header_only_end_selected = 2131820880;
        mtrl_picker_range_header_only_start_selected = 2131820881;
        mtrl_picker_range_header_selected = 2131820882;
        mtrl_picker_range_header_title = 2131820883;
        mtrl_picker_range_header_unselected = 2131820884;
        mtrl_picker_save = 2131820885;
        mtrl_picker_text_input_date_hint = 2131820886;
        mtrl_picker_text_input_date_range_end_hint = 2131820887;
        mtrl_picker_text_input_date_range_start_hint = 2131820888;
        mtrl_picker_text_input_day_abbr = 2131820889;
        mtrl_picker_text_input_month_abbr = 2131820890;
        mtrl_picker_text_input_year_abbr = 2131820891;
        mtrl_picker_toggle_to_calendar_input_mode = 2131820892;
        mtrl_picker_toggle_to_day_selection = 2131820893;
        mtrl_picker_toggle_to_text_input_mode = 2131820894;
        mtrl_picker_toggle_to_year_selection = 2131820895;
        navigation_back = 2131820896;
        nimbus_api_key = 2131820914;
        nimbus_app_name = 2131820915;
        nimbus_bundle = 2131820917;
        nimbus_domain = 2131820918;
        nimbus_js_mute = 2131820919;
        nimbus_mraid_env = 2131820920;
        nimbus_mraid_js = 2131820921;
        nimbus_publisher_key = 2131820922;
        no_internet_connection = 2131820930;
        not_now = 2131820938;
        not_set = 2131820940;
        notification_search_message = 2131820943;
        notification_web_message = 2131820952;
        off = 2131820955;
        offline_dialog_message = 2131820956;
        offline_dialog_title = 2131820957;
        // The offline_ values skip 2131820958 between offline_dialog_title at 2131820957 and
        // offline_notification_text at 2131820959.
        offline_notification_text = 2131820959;
        offline_notification_title = 2131820960;
        offline_opt_in_confirm = 2131820961;
        offline_opt_in_confirmation = 2131820962;
        offline_opt_in_decline = 2131820963;
        offline_opt_in_message = 2131820964;
        offline_opt_in_title = 2131820965;
        ok = 2131820966;
        on = 2131820968;
        password_toggle_content_description = 2131820978;
        path_password_eye = 2131820980;
        path_password_eye_mask_strike_through = 2131820981;
        path_password_eye_mask_visible = 2131820982;
        path_password_strike_through = 2131820983;
        pause_button_content_description = 2131820984;
        play_button_content_description = 2131820989;
        preference_copied = 2131820993;
        privacy = 2131820994;
        privacy_policy = 2131820995;
        // read at 2131821010 follows privacy_policy at 2131820995, a jump of 15.
        read = 2131821010;
        read_more = 2131821011;
        read_news = 2131821012;
        s1 = 2131821025;
        s2 = 2131821026;
        s3 = 2131821027;
        s4 = 2131821028;
        s5 = 2131821029;
        s6 = 2131821030;
        s7 = 2131821031;
        save_changes = 2131821033;
        sdk_share_via = 2131821034;
        search_menu_title = 2131821036;
        searchview_hint = 2131821037;
        send_feedback = 2131821038;
        settings = 2131821042;
        share = 2131821044;
        // skip_to_next_item_button_content_description at 2131821070 follows share at 2131821044,
        // a jump of 26.
        skip_to_next_item_button_content_description = 2131821070;
        skip_to_previous_item_button_content_description = 2131821071;
        smf_dialog_consent_text = 2131821072;
        smf_dialog_continue = 2131821073;
        smf_dialog_option1_text = 2131821074;
        smf_dialog_option2_text = 2131821075;
        smf_dialog_option3_text = 2131821076;
        smf_dialog_title = 2131821077;
        sound = 2131821078;
        sponsored_by_taboola = 2131821079;
        start_activity_setting_dialog_description = 2131821081;
        status_bar_notification_info_overflow = 2131821088;
        summary_collapsed_preference_list = 2131821089;
        terms = 2131821099;
        terms_of_use = 2131821101;
        unlock_description = 2131821124;
        unlock_option_hold = 2131821125;
        unlock_option_swipe = 2131821126;
        unlock_subtitle = 2131821127;
        unlock_text_message = 2131821128;
        unlock_title = 2131821129;
        update_interests = 2131821131;
        update_interests_info = 2131821133;
        update_interests_text = 2131821134;
        v7_preference_off = 2131821138;
        v7_preference_on = 2131821139;
        verizon_site_id = 2131821146;
        welcome = 2131821154;
        x_days_ago = 2131821156;
        x_hours_ago = 2131821157;
        // The largest value, 2131821158, sits 15662489 below Integer.MAX_VALUE of 2147483647, so
        // every entry fits in a positive int.
        x_minutes_ago = 2131821158;
    }
}
