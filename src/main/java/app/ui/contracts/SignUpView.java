/*
 * Empty interface; the sign-up presenter casts it to the sign-up activity.
 */
package app.ui.contracts;

public interface SignUpView {
}
