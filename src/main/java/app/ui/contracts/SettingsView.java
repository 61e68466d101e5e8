/*
 * Empty interface used only as the settings presenter's view type.
 */
package app.ui.contracts;

public interface SettingsView {
}
