/*
 * Empty interface used only as the phone presenter's view type.
 */
package app.ui.contracts;

public interface PhoneView {
}
