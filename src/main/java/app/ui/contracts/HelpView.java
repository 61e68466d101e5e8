/*
 * Empty interface; the help presenter casts it to the help activity.
 */
package app.ui.contracts;

public interface HelpView {
}
