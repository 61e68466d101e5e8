/*
 * Declares two actions on a lock screen view: show2 and close.
 */
package app.resources3;

public interface LockScreenView {
    void show2();
    void close();
}
