/*
 * Lists dimension resource IDs as int constants named after the resources they select.
 * AdChoicesIconLoader passes vas_adchoices_icon_height to Resources.getDimensionPixelSize, which
 * turns the ID into a pixel size for the current display. An ID missing from the app's resources
 * makes that call throw Resources.NotFoundException. Most fields are set where declared, while
 * seven vas_ fields are blank finals assigned in the static block at the end.
 */
package ad.overlay.view;

/**
 * Only static final fields are declared, so the class holds no state beyond these fixed values
 * once it is initialized.
 */
public final class DimenResources {


    /**
     * The abc_ IDs rise by one per field from 2131165186 to 2131165244 and then jump to
     * 2131165248. An ID therefore cannot be worked out by adding an index to another field; refer
     * to each one by its own name.
     */
    public static final int abc_action_bar_content_inset_material = 2131165186;

    public static final int abc_action_bar_content_inset_with_nav = 2131165187;

    public static final int abc_action_bar_default_height_material = 2131165188;

    public static final int abc_action_bar_default_padding_end_material = 2131165189;

    public static final int abc_action_bar_default_padding_start_material = 2131165190;

    public static final int abc_action_bar_elevation_material = 2131165191;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165193;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165194;

    public static final int abc_action_bar_stacked_max_height = 2131165195;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165196;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;

    public static final int abc_action_button_min_height_material = 2131165199;

    public static final int abc_action_button_min_width_material = 2131165200;

    public static final int abc_action_button_min_width_overflow_material = 2131165201;

    public static final int abc_alert_dialog_button_bar_height = 2131165202;

    public static final int abc_alert_dialog_button_dimen = 2131165203;

    public static final int abc_button_inset_horizontal_material = 2131165204;

    public static final int abc_button_inset_vertical_material = 2131165205;

    public static final int abc_button_padding_horizontal_material = 2131165206;

    public static final int abc_button_padding_vertical_material = 2131165207;

    public static final int abc_cascading_menus_min_smallest_width = 2131165208;

    public static final int abc_config_prefDialogWidth = 2131165209;

    public static final int abc_control_corner_material = 2131165210;

    public static final int abc_control_inset_material = 2131165211;

    public static final int abc_control_padding_material = 2131165212;

    public static final int abc_dialog_corner_radius_material = 2131165213;

    public static final int abc_dialog_fixed_height_major = 2131165214;

    public static final int abc_dialog_fixed_height_minor = 2131165215;

    public static final int abc_dialog_fixed_width_major = 2131165216;

    public static final int abc_dialog_fixed_width_minor = 2131165217;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;

    public static final int abc_dialog_list_padding_top_no_title = 2131165219;

    public static final int abc_dialog_min_width_major = 2131165220;

    public static final int abc_dialog_min_width_minor = 2131165221;

    public static final int abc_dialog_padding_material = 2131165222;

    public static final int abc_dialog_padding_top_material = 2131165223;

    public static final int abc_dialog_title_divider_material = 2131165224;

    public static final int abc_disabled_alpha_material_dark = 2131165225;

    public static final int abc_disabled_alpha_material_light = 2131165226;

    public static final int abc_dropdownitem_icon_width = 2131165227;

    public static final int abc_dropdownitem_text_padding_left = 2131165228;

    public static final int abc_dropdownitem_text_padding_right = 2131165229;

    public static final int abc_edit_text_inset_bottom_material = 2131165230;

    public static final int abc_edit_text_inset_horizontal_material = 2131165231;

    public static final int abc_edit_text_inset_top_material = 2131165232;

    public static final int abc_floating_window_z = 2131165233;

    public static final int abc_list_item_height_large_material = 2131165234;

    public static final int abc_list_item_height_material = 2131165235;

    public static final int abc_list_item_height_small_material = 2131165236;

    public static final int abc_list_item_padding_horizontal_material = 2131165237;

    public static final int abc_panel_menu_list_width = 2131165238;

    public static final int abc_progress_bar_height_material = 2131165239;

    public static final int abc_search_view_preferred_height = 2131165240;

    public static final int abc_search_view_preferred_width = 2131165241;

    public static final int abc_seekbar_track_background_height_material = 2131165242;

    public static final int abc_seekbar_track_progress_height_material = 2131165243;

    public static final int abc_select_dialog_padding_start_material = 2131165244;

    /**
     * The run breaks here: the previous field is 2131165244, so 2131165245 through 2131165247 have
     * no field in this class.
     */
    public static final int abc_switch_padding = 2131165248;

    public static final int abc_text_size_body_1_material = 2131165249;

    public static final int abc_text_size_body_2_material = 2131165250;

    public static final int abc_text_size_button_material = 2131165251;

    public static final int abc_text_size_caption_material = 2131165252;

    public static final int abc_text_size_display_1_material = 2131165253;

    public static final int abc_text_size_display_2_material = 2131165254;

    public static final int abc_text_size_display_3_material = 2131165255;

    public static final int abc_text_size_display_4_material = 2131165256;

    public static final int abc_text_size_headline_material = 2131165257;

    public static final int abc_text_size_large_material = 2131165258;

    public static final int abc_text_size_medium_material = 2131165259;

    public static final int abc_text_size_menu_header_material = 2131165260;

    public static final int abc_text_size_menu_material = 2131165261;

    public static final int abc_text_size_small_material = 2131165262;

    public static final int abc_text_size_subhead_material = 2131165263;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165264;

    public static final int abc_text_size_title_material = 2131165265;

    public static final int abc_text_size_title_material_toolbar = 2131165266;

    /**
     * Another jump, from 2131165266 for the last abc_ text size to 2131165284; the two
     * browser_actions fields are consecutive.
     */
    public static final int browser_actions_context_menu_max_width = 2131165284;

    public static final int browser_actions_context_menu_min_padding = 2131165285;

    /**
     * The seven compat_ fields run from 2131165292 to 2131165298 with no gaps.
     */
    public static final int compat_button_inset_horizontal_material = 2131165292;

    public static final int compat_button_inset_vertical_material = 2131165293;

    public static final int compat_button_padding_horizontal_material = 2131165294;

    public static final int compat_button_padding_vertical_material = 2131165295;

    public static final int compat_control_corner_material = 2131165296;

    public static final int compat_notification_large_icon_max_height = 2131165297;

    public static final int compat_notification_large_icon_max_width = 2131165298;

    /**
     * Values jump again, from 2131165298 to 2131165352, and once more to 2131165382 for the
     * highlight_ fields.
     */
    public static final int disabled_alpha_material_dark = 2131165352;

    public static final int disabled_alpha_material_light = 2131165353;

    public static final int highlight_alpha_material_colored = 2131165382;

    public static final int highlight_alpha_material_dark = 2131165383;

    public static final int highlight_alpha_material_light = 2131165384;

    public static final int hint_alpha_material_dark = 2131165385;

    public static final int hint_alpha_material_light = 2131165386;

    public static final int hint_pressed_alpha_material_dark = 2131165387;

    public static final int hint_pressed_alpha_material_light = 2131165388;

    /**
     * The fifteen notification_ fields run from 2131165682 to 2131165696 without gaps.
     */
    public static final int notification_action_icon_size = 2131165682;

    public static final int notification_action_text_size = 2131165683;

    public static final int notification_big_circle_margin = 2131165684;

    public static final int notification_content_margin_start = 2131165685;

    public static final int notification_large_icon_height = 2131165686;

    public static final int notification_large_icon_width = 2131165687;

    public static final int notification_main_column_padding_top = 2131165688;

    public static final int notification_media_narrow_margin = 2131165689;

    public static final int notification_right_icon_size = 2131165690;

    public static final int notification_right_side_padding_top = 2131165691;

    public static final int notification_small_icon_background_padding = 2131165692;

    public static final int notification_small_icon_size_as_large = 2131165693;

    public static final int notification_subtext_size = 2131165694;

    public static final int notification_top_pad = 2131165695;

    public static final int notification_top_pad_large_text = 2131165696;

    /**
     * The eight tooltip_ fields span 2131165767 to 2131165774.
     */
    public static final int tooltip_corner_radius = 2131165767;

    public static final int tooltip_horizontal_padding = 2131165768;

    public static final int tooltip_margin = 2131165769;

    public static final int tooltip_precise_anchor_extra_offset = 2131165770;

    public static final int tooltip_precise_anchor_threshold = 2131165771;

    public static final int tooltip_vertical_padding = 2131165772;

    public static final int tooltip_y_offset_non_touch = 2131165773;

    public static final int tooltip_y_offset_touch = 2131165774;

    /**
     * Declared without initializers, these seven blank finals must each be assigned exactly once
     * in the static block. Java rejects the class if one is skipped or assigned twice, so adding a
     * field here means adding its assignment there too.
     */
    public static final int vas_ad_button_height;
    public static final int vas_ad_button_padding_left;
    public static final int vas_ad_button_width;
    /**
     * AdChoicesIconLoader reads this field to size the icon; its ID, 2131165779, is set in the
     * static block. Changing the dimension it selects changes the scaled icon's height and,
     * through the aspect ratio, its width.
     */
    public static final int vas_adchoices_icon_height;
    public static final int vas_control_button_height;
    public static final int vas_control_button_margin;
    public static final int vas_control_button_width;

    /**
     * These values, 2131165783 to 2131165786, continue straight after vas_control_button_width at
     * 2131165782, so the static-block fields and these four form one gapless run from 2131165776
     * to 2131165786.
     */
    public static final int verizon_ads_sdk_mute_height = 2131165783;

    public static final int verizon_ads_sdk_mute_width = 2131165784;

    public static final int verizon_ads_sdk_replay_height = 2131165785;

    public static final int verizon_ads_sdk_replay_width = 2131165786;

    static {
        // Fields assigned here are not constant variables, so code in other classes reads their
        // values from this class when used. Inline fields with constant initializers are copied
        // into the referencing code when that code is built, so a change to an inline value needs
        // its users rebuilt. Blank finals also cannot serve as switch case labels.
        vas_ad_button_height = 2131165776;
        vas_ad_button_padding_left = 2131165777;
        vas_ad_button_width = 2131165778;
        // vas_adchoices_icon_height gets 2131165779 here, the value passed to
        // getDimensionPixelSize for the icon height.
        vas_adchoices_icon_height = 2131165779;
        vas_control_button_height = 2131165780;
        vas_control_button_margin = 2131165781;
        // This ends the blank-final assignments. Any read of these fields from another class runs
        // this block first during class initialization, so outside code sees the assigned IDs
        // rather than 0.
        vas_control_button_width = 2131165782;
    }
}
