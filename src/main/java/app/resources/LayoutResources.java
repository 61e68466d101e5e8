/*
 * Holds int identifiers as static final fields. Most are literal compile-time constants; one is
 * assigned at class initialization instead.
 */
package app.resources;

public final class LayoutResources {
    public static final int custom_dialog=0x7f0c0049;
    /**
     * Assigned in the static block, so it is not a compile-time constant and cannot serve as a
     * switch case label.
     */
    public static final int nimbus_webview;
    public static final int notification_action=0x7f0c00cc;
    public static final int notification_action_tombstone=0x7f0c00cd;
    public static final int notification_template_custom_big=0x7f0c00d4;
    public static final int notification_template_icon_group=0x7f0c00d5;
    public static final int notification_template_part_chronometer=0x7f0c00d9;
    public static final int notification_template_part_time=0x7f0c00da;

    static {
        nimbus_webview = 0x7f0c00cb;
    }
}
