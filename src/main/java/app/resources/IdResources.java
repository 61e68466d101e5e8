/*
 * Holds int identifiers, one per name, as public static final fields for other code to compare
 * against or look up. The values rise strictly in the order the names sort, so no two are equal.
 * Every field except one is initialized with a literal, which makes it a compile-time constant.
 * Classes that read such a constant get its value built into them, so changing a value here means
 * rebuilding those readers.
 */
package app.resources;

public final class IdResources {
    public static final int accessibility_action_clickable_span=0x7f090010;
    /**
     * The names sort as strings, so _10 follows _1 and _2 comes after _19. Code that builds an
     * index-based lookup cannot add the index to the _0 value: accessibility_custom_action_2 is
     * 0x7f09001d, while _0 plus 2 gives 0x7f090013, which is _10.
     */
    public static final int accessibility_custom_action_0=0x7f090011;
    public static final int accessibility_custom_action_1=0x7f090012;
    public static final int accessibility_custom_action_10=0x7f090013;
    public static final int accessibility_custom_action_11=0x7f090014;
    public static final int accessibility_custom_action_12=0x7f090015;
    public static final int accessibility_custom_action_13=0x7f090016;
    public static final int accessibility_custom_action_14=0x7f090017;
    public static final int accessibility_custom_action_15=0x7f090018;
    public static final int accessibility_custom_action_16=0x7f090019;
    public static final int accessibility_custom_action_17=0x7f09001a;
    public static final int accessibility_custom_action_18=0x7f09001b;
    public static final int accessibility_custom_action_19=0x7f09001c;
    public static final int accessibility_custom_action_2=0x7f09001d;
    public static final int accessibility_custom_action_20=0x7f09001e;
    public static final int accessibility_custom_action_21=0x7f09001f;
    public static final int accessibility_custom_action_22=0x7f090020;
    public static final int accessibility_custom_action_23=0x7f090021;
    public static final int accessibility_custom_action_24=0x7f090022;
    public static final int accessibility_custom_action_25=0x7f090023;
    public static final int accessibility_custom_action_26=0x7f090024;
    public static final int accessibility_custom_action_27=0x7f090025;
    public static final int accessibility_custom_action_28=0x7f090026;
    public static final int accessibility_custom_action_29=0x7f090027;
    public static final int accessibility_custom_action_3=0x7f090028;
    public static final int accessibility_custom_action_30=0x7f090029;
    public static final int accessibility_custom_action_31=0x7f09002a;
    public static final int accessibility_custom_action_4=0x7f09002b;
    public static final int accessibility_custom_action_5=0x7f09002c;
    public static final int accessibility_custom_action_6=0x7f09002d;
    public static final int accessibility_custom_action_7=0x7f09002e;
    public static final int accessibility_custom_action_8=0x7f09002f;
    public static final int accessibility_custom_action_9=0x7f090030;
    public static final int action_container=0x7f090039;
    public static final int action_divider=0x7f09003b;
    public static final int action_image=0x7f09003c;
    public static final int action_text=0x7f090046;
    public static final int actions=0x7f090047;
    public static final int async=0x7f090081;
    public static final int blocking=0x7f090096;
    public static final int bottom=0x7f09009e;
    public static final int chronometer=0x7f0900cd;
    public static final int dialog_button=0x7f090105;
    public static final int end=0x7f09013d;
    public static final int forever=0x7f090152;
    public static final int icon=0x7f09019c;
    public static final int icon_group=0x7f09019f;
    public static final int info=0x7f0901b5;
    public static final int italic=0x7f0901c0;
    public static final int left=0x7f0901c7;
    public static final int line1=0x7f0901cd;
    public static final int line3=0x7f0901ce;
    /**
     * A blank final, assigned only in the static block below. It is therefore not a compile-time
     * constant: readers get its value at class initialization, and it cannot appear as a switch
     * case label.
     */
    public static final int nimbus_web_view;
    public static final int none=0x7f09023e;
    public static final int normal=0x7f09023f;
    public static final int notification_background=0x7f090241;
    public static final int notification_main_column=0x7f090242;
    public static final int notification_main_column_container=0x7f090243;
    public static final int right=0x7f0902a8;
    public static final int right_icon=0x7f0902aa;
    public static final int right_side=0x7f0902ab;
    public static final int start=0x7f09031f;
    /**
     * The tag_ names hold consecutive values from 0x7f090332 through 0x7f09033e, one per name.
     */
    public static final int tag_accessibility_actions=0x7f090332;
    public static final int tag_accessibility_clickable_spans=0x7f090333;
    public static final int tag_accessibility_heading=0x7f090334;
    public static final int tag_accessibility_pane_title=0x7f090335;
    public static final int tag_on_apply_window_listener=0x7f090336;
    public static final int tag_on_receive_content_listener=0x7f090337;
    public static final int tag_on_receive_content_mime_types=0x7f090338;
    public static final int tag_screen_reader_focusable=0x7f090339;
    public static final int tag_state_description=0x7f09033a;
    public static final int tag_transition_group=0x7f09033b;
    public static final int tag_unhandled_key_event_manager=0x7f09033c;
    public static final int tag_unhandled_key_listeners=0x7f09033d;
    public static final int tag_window_insets_animation_callback=0x7f09033e;
    public static final int text=0x7f090348;
    public static final int text2=0x7f090349;
    public static final int time=0x7f09036f;
    public static final int title=0x7f090375;
    public static final int top=0x7f09037f;

    static {
        // Runs once when the class is initialized, and fills in the one field that has no literal
        // initializer.
        nimbus_web_view = 0x7f09023c;
    }
}
