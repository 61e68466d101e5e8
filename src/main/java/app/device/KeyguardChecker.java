/*
 * Wraps the system keyguard service for lock checks.
 */
package app.device;

import android.app.KeyguardManager;

/**
 * Tells whether the keyguard (lock screen) is showing.
 */
public class KeyguardChecker {
    public final KeyguardManager keyguardManager;

    public KeyguardChecker(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    public boolean isDeviceLocked() {
        // A missing service counts as unlocked instead of throwing.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
