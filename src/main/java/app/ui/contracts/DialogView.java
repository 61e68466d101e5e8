/*
 * Empty interface used only as the dialog presenter's view type.
 */
package app.ui.contracts;

public interface DialogView {
}
