/*
 * Names ten int constants in a final holder class, in alphabetical order, with values rising by
 * exactly one from 2132017152 to 2132017161. As compile-time constants they are copied into each
 * class that reads them.
 */
package app.resources2;

public final class XmlResources {
   public static final int image_share_filepaths = 2132017152;

   public static final int network_security_config = 2132017153;

   public static final int preferences = 2132017154;

   public static final int remote_config_defaults = 2132017155;

   public static final int standalone_badge = 2132017156;

   public static final int standalone_badge_gravity_bottom_end = 2132017157;

   public static final int standalone_badge_gravity_bottom_start = 2132017158;

   public static final int standalone_badge_gravity_top_start = 2132017159;

   public static final int standalone_badge_offset = 2132017160;

   public static final int tapresearch_whitelist = 2132017161;

}
