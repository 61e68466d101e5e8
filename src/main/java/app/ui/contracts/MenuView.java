/*
 * Empty interface used only as the menu presenter's view type.
 */
package app.ui.contracts;

public interface MenuView {
}
