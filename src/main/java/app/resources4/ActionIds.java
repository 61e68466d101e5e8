/*
 * Holds fixed integer identifiers under action names, each set inline or in the static block.
 */
package app.resources4;

public final class ActionIds {
	public static final int cashout;
	public static final int keep = 2131755009;
	public static final int login;
	public static final int notification;

	static {
		cashout = 2131755008;
		login = 2131755010;
		notification = 2131755011;
	}
}
