/*
 * Holds three integer identifiers; months is assigned in the static block rather than inline.
 */
package app.resources4;

public final class PlaybackIds {
	public static final int MediaControlView_playback_speeds = 2130903040;
	public static final int media2_widget_speed_multiplied_by_100 = 2130903046;
	public static final int months;

	static {
		months = 2130903047;
	}
}
