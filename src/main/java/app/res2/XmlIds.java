/*
 * Integer identifiers for XML resources. Only remote_config_defaults is set in the static block,
 * so unlike the inline fields it is not a compile-time constant and is read from this class at run
 * time.
 */
package app.res2;

public final class XmlIds {
    public static final int standalone_badge_gravity_top_start = 2132017159;

    public static final int standalone_badge_offset = 2132017160;

    public static final int image_share_filepaths = 2132017152;
    public static final int network_security_config = 2132017153;
    public static final int remote_config_defaults;
    public static final int standalone_badge = 2132017156;

    public static final int standalone_badge_gravity_bottom_end = 2132017157;

    public static final int standalone_badge_gravity_bottom_start = 2132017158;

    static {
        remote_config_defaults = 2132017155;
    }
}
