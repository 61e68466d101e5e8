/*
 * Empty interface used only as the content presenter's view type.
 */
package app.ui.contracts;

public interface ContentView {
}
