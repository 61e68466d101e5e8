/*
 * Holds int identifiers, three of which are set in a static block rather than by literal
 * initializers.
 */
package app.resources;

public final class StringResources {
    public static final int common_google_play_services_unknown_issue=0x7f110061;
    /**
     * These three blank finals get their values only when the class is initialized.
     */
    public static final int nimbus_js_mute;
    public static final int nimbus_mraid_env;
    public static final int nimbus_mraid_js;
    public static final int status_bar_notification_info_overflow=0x7f110220;

    static {
        nimbus_js_mute = 0x7f110177;
        nimbus_mraid_env = 0x7f110178;
        nimbus_mraid_js = 0x7f110179;
    }
}
