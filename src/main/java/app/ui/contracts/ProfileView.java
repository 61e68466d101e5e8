/*
 * Empty interface used only as the profile presenter's view type.
 */
package app.ui.contracts;

public interface ProfileView {
}
