/*
 * Declares a single no-argument callback, onChanged, for change notifications.
 */
package app.resources3;

public interface LockScreenChangeCallback {
    void onChanged();
}
