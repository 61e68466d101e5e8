/*
 * Empty interface; the main presenter casts it to the main activity.
 */
package app.ui.contracts;

public interface MainView {
}
