/*
 * Declares named int ids for views and view tags, one public static final field per entry, running
 * from 2131296272 to 2131297215. Fields are listed in character-code order of their names, and the
 * values rise strictly down the list, so each value is unique. Runs of consecutive values
 * alternate with gaps of different sizes. Three fields are assigned in the static block rather
 * than at their declarations, so those three are not compile-time constants.
 */
package app.res;

/**
 * The class declares only fields, so Java gives it an implicit public no-argument constructor.
 * Being final, it cannot be extended.
 */
public final class ViewIds {
    /**
     * Starts a block of 33 consecutive values, 2131296272 to 2131296304. The custom actions are
     * ordered by name text, not by number, so _10 through _19 come between _1 and _2. For example,
     * action_1 is 2131296274, action_10 is 2131296275 and action_2 is 2131296285.
     */
    public static final int accessibility_action_clickable_span = 2131296272;
    public static final int accessibility_custom_action_0 = 2131296273;
    public static final int accessibility_custom_action_1 = 2131296274;
    public static final int accessibility_custom_action_10 = 2131296275;
    public static final int accessibility_custom_action_11 = 2131296276;
    public static final int accessibility_custom_action_12 = 2131296277;
    public static final int accessibility_custom_action_13 = 2131296278;
    public static final int accessibility_custom_action_14 = 2131296279;
    public static final int accessibility_custom_action_15 = 2131296280;
    public static final int accessibility_custom_action_16 = 2131296281;
    public static final int accessibility_custom_action_17 = 2131296282;
    public static final int accessibility_custom_action_18 = 2131296283;
    public static final int accessibility_custom_action_19 = 2131296284;
    public static final int accessibility_custom_action_2 = 2131296285;
    public static final int accessibility_custom_action_20 = 2131296286;
    public static final int accessibility_custom_action_21 = 2131296287;
    public static final int accessibility_custom_action_22 = 2131296288;
    public static final int accessibility_custom_action_23 = 2131296289;
    public static final int accessibility_custom_action_24 = 2131296290;
    public static final int accessibility_custom_action_25 = 2131296291;
    public static final int accessibility_custom_action_26 = 2131296292;
    public static final int accessibility_custom_action_27 = 2131296293;
    public static final int accessibility_custom_action_28 = 2131296294;
    public static final int accessibility_custom_action_29 = 2131296295;
    public static final int accessibility_custom_action_3 = 2131296296;
    public static final int accessibility_custom_action_30 = 2131296297;
    public static final int accessibility_custom_action_31 = 2131296298;
    public static final int accessibility_custom_action_4 = 2131296299;
    public static final int accessibility_custom_action_5 = 2131296300;
    public static final int accessibility_custom_action_6 = 2131296301;
    public static final int accessibility_custom_action_7 = 2131296302;
    public static final int accessibility_custom_action_8 = 2131296303;
    public static final int accessibility_custom_action_9 = 2131296304;
    /**
     * Values skip 2131296305 here, and later skip 2131296317 and 2131296323 to 2131296325. Values
     * are not contiguous even inside one name group, so never compute an id from another.
     */
    public static final int action_bar = 2131296306;
    public static final int action_bar_activity_content = 2131296307;
    public static final int action_bar_container = 2131296308;
    public static final int action_bar_root = 2131296309;
    public static final int action_bar_spinner = 2131296310;
    public static final int action_bar_subtitle = 2131296311;
    public static final int action_bar_title = 2131296312;
    public static final int action_container = 2131296313;
    public static final int action_context_bar = 2131296314;
    public static final int action_divider = 2131296315;
    public static final int action_image = 2131296316;
    public static final int action_menu_divider = 2131296318;
    public static final int action_menu_presenter = 2131296319;
    public static final int action_mode_bar = 2131296320;
    public static final int action_mode_bar_stub = 2131296321;
    public static final int action_mode_close_button = 2131296322;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    public static final int activity_chooser_view_content = 2131296328;
    /**
     * From here the gaps widen, as in the jump from actions (2131296327) to add (2131296369).
     * Adjacent names are no guide to adjacent values.
     */
    public static final int add = 2131296369;
    public static final int alertTitle = 2131296374;
    public static final int async = 2131296385;
    public static final int blocking = 2131296406;
    public static final int buttonPanel = 2131296426;
    public static final int checkbox = 2131296454;
    public static final int checked = 2131296455;
    public static final int chronometer = 2131296461;
    public static final int content = 2131296483;
    public static final int contentPanel = 2131296484;
    public static final int custom = 2131296492;
    public static final int customPanel = 2131296493;
    /**
     * These three have no initializer and get their values in the static block. Without an
     * initializer they are not compile-time constants, so they cannot serve as switch case labels,
     * and other classes read them at run time.
     */
    public static final int customactivityoncrash_error_activity_image;
    public static final int customactivityoncrash_error_activity_more_info_button;
    public static final int customactivityoncrash_error_activity_restart_button;
    public static final int decor_content_parent = 2131296502;
    public static final int default_activity_button = 2131296503;
    public static final int dialog_button = 2131296517;
    public static final int edit_query = 2131296568;
    public static final int expand_activities_button = 2131296579;
    public static final int expanded_menu = 2131296580;
    public static final int forever = 2131296594;
    public static final int group_divider = 2131296633;
    public static final int home = 2131296660;
    public static final int icon = 2131296668;
    public static final int icon_group = 2131296671;
    public static final int image = 2131296676;
    public static final int info = 2131296693;
    public static final int italic = 2131296704;
    public static final int line1 = 2131296717;
    public static final int line3 = 2131296718;
    /**
     * Uppercase letters sort before the underscore, so listMode comes ahead of list_item. Likewise
     * titleDividerNoCustom comes ahead of title_template.
     */
    public static final int listMode = 2131296720;
    public static final int list_item = 2131296721;
    public static final int message = 2131296759;
    public static final int multiply = 2131296803;
    public static final int none = 2131296830;
    public static final int normal = 2131296831;
    public static final int notification_background = 2131296833;
    public static final int notification_main_column = 2131296834;
    public static final int notification_main_column_container = 2131296835;
    public static final int off = 2131296837;
    public static final int on = 2131296844;
    public static final int parentPanel = 2131296866;
    public static final int progress_circular = 2131296894;
    public static final int progress_horizontal = 2131296895;
    public static final int radio = 2131296903;
    public static final int right_icon = 2131296938;
    public static final int right_side = 2131296939;
    public static final int screen = 2131296950;
    public static final int scrollIndicatorDown = 2131296952;
    public static final int scrollIndicatorUp = 2131296953;
    public static final int scrollView = 2131296954;
    /**
     * The ten search_ fields hold ten consecutive values, 2131296957 to 2131296966.
     * select_dialog_listview then jumps to 2131296970.
     */
    public static final int search_badge = 2131296957;
    public static final int search_bar = 2131296958;
    public static final int search_button = 2131296959;
    public static final int search_close_btn = 2131296960;
    public static final int search_edit_frame = 2131296961;
    public static final int search_go_btn = 2131296962;
    public static final int search_mag_icon = 2131296963;
    public static final int search_plate = 2131296964;
    public static final int search_src_text = 2131296965;
    public static final int search_voice_btn = 2131296966;
    public static final int select_dialog_listview = 2131296970;
    public static final int shortcut = 2131296991;
    /**
     * This is the widest step in the table, from shortcut at 2131296991 to spacer at 2131297043.
     */
    public static final int spacer = 2131297043;
    public static final int split_action_bar = 2131297047;
    public static final int src_atop = 2131297051;
    public static final int src_in = 2131297052;
    public static final int src_over = 2131297053;
    public static final int submenuarrow = 2131297065;
    public static final int submit_area = 2131297066;
    public static final int tabMode = 2131297071;
    public static final int tag_accessibility_actions = 2131297074;
    public static final int tag_accessibility_clickable_spans = 2131297075;
    public static final int tag_accessibility_heading = 2131297076;
    public static final int tag_accessibility_pane_title = 2131297077;
    public static final int tag_screen_reader_focusable = 2131297081;
    public static final int tag_transition_group = 2131297083;
    public static final int tag_unhandled_key_event_manager = 2131297084;
    public static final int tag_unhandled_key_listeners = 2131297085;
    /**
     * Digits sort before uppercase letters, so text2 (2131297097) precedes textSpacerNoButtons
     * (2131297099), and the values keep rising.
     */
    public static final int text = 2131297096;
    public static final int text2 = 2131297097;
    public static final int textSpacerNoButtons = 2131297099;
    public static final int textSpacerNoTitle = 2131297100;
    public static final int time = 2131297135;
    public static final int title = 2131297141;
    public static final int titleDividerNoCustom = 2131297142;
    public static final int title_template = 2131297147;
    public static final int topPanel = 2131297152;
    public static final int unchecked = 2131297176;
    public static final int uniform = 2131297177;
    public static final int up = 2131297186;
    public static final int wrap_content = 2131297215;

    static {
        // The three values 2131296494 to 2131296496 sit between customPanel (2131296493) and
        // decor_content_parent (2131296502), so the ascending order holds across the static
        // assignments too.
        customactivityoncrash_error_activity_image = 2131296494;
        customactivityoncrash_error_activity_more_info_button = 2131296495;
        customactivityoncrash_error_activity_restart_button = 2131296496;
    }
}
