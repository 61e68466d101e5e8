/*
 * Declares named int ids for strings, one public static final field per entry, so callers can
 * refer to an entry by name instead of by its raw number. The names appear in character-code order
 * and the values rise strictly down the list, so no two fields share a value. The values come in
 * separate runs with gaps between them. Six fields get their values in the static block instead of
 * at their declarations, which changes how the language treats them.
 */
package app.res;

public final class StringRes {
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
     * Starts the second run of values, 2131820662 to 2131820670, which continues without gaps once
     * the fields set in the static block are counted.
     */
    public static final int customactivityoncrash_error_activity_close_app = 2131820662;
    public static final int customactivityoncrash_error_activity_error_details = 2131820663;
    /**
     * This field and the four after it have no initializer, so they are assigned once in the
     * static block below. A static final set that way is not a compile-time constant: it cannot be
     * a switch case label, and other classes read it at run time instead of copying the value in.
     */
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label;
    public static final int customactivityoncrash_error_activity_error_details_close;
    public static final int customactivityoncrash_error_activity_error_details_copied;
    public static final int customactivityoncrash_error_activity_error_details_copy;
    public static final int customactivityoncrash_error_activity_error_details_title;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131820669;
    public static final int customactivityoncrash_error_activity_restart_app;
    /**
     * Jumps from 2131820670 to 2131821036, so an id must never be worked out by adding an offset
     * to a neighbouring one.
     */
    public static final int search_menu_title = 2131821036;
    public static final int status_bar_notification_info_overflow = 2131821088;

    static {
        // These values fill the gap between error_details (2131820663) and
        // error_occurred_explanation (2131820669), and restart_app takes the value just after it.
        // Each blank final must be set exactly once here, or the class does not compile.
        customactivityoncrash_error_activity_error_details_clipboard_label = 2131820664;
        customactivityoncrash_error_activity_error_details_close = 2131820665;
        customactivityoncrash_error_activity_error_details_copied = 2131820666;
        customactivityoncrash_error_activity_error_details_copy = 2131820667;
        customactivityoncrash_error_activity_error_details_title = 2131820668;
        customactivityoncrash_error_activity_restart_app = 2131820670;
    }
}
