/*
 * Each broadcast first injects dependencies and may disable the lockscreen based on lockPrefs;
 * nothing further happens unless the lockscreen stays enabled. Actionless broadcasts go to
 * screenServiceLauncher.startScreenService, while SCREEN_OFF and SCREEN_ON start the lockscreen
 * activity through launchLockscreen, passing which of the two fired, but only outside a call,
 * after device setup and once sdkChecker has a config.
 */
package com.fenrozo.lockscreen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.resources3.LockScreenManager;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;

import javax.inject.Inject;

import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DeviceState;

/**
 * StartReceiver class launches the lockscreen on screen on and screen off broadcasts after checking
 * whether the lockscreen is enabled and whether it can be shown. A broadcast without an action
 * starts the screen service instead.
 */
public class LockscreenStartReceiver extends BroadcastReceiver {
    @Inject
    public DeviceState keyguardHelper;
    @Inject
    public LockscreenPrefs lockscreenConfig;
    @Inject
    public BrowserNavigator lockPrefs;
    @Inject
    public LockscreenManager screenServiceLauncher;
    @Inject
    public ConfigSelector sdkChecker;

    public final boolean launchLockscreen(Context context, Boolean triggerOnScreenOff) {
        // The activity class comes from lockscreenConfig. FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity from a receiver's context, and SINGLE_TOP delivers to an instance
        // already on top instead of stacking another. The triggerOnScreenOff extra is true for
        // SCREEN_OFF and false for SCREEN_ON.
        Intent lockscreenIntent = new Intent(context, lockscreenConfig.lockscreenActivityClass);
        lockscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        lockscreenIntent.putExtra("triggerOnScreenOff", triggerOnScreenOff);
        context.startActivity(lockscreenIntent);

        return true;
    }
    @Override

    public void onReceive(Context context, Intent intent) {
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        // Disabling happens before the enabled check below, so an installed companion app or loss
        // of service ownership stops this broadcast too, not just later ones.
        if (lockPrefs.isCompanionAppInstalled() || !lockPrefs.isLockScreenServiceOwnedByApp()) {
            lockscreenConfig.setLockscreenEnabled(false);
        }
        if(!lockscreenConfig.isLockscreenEnabled()) {
            return;
        }

        // True only when the intent carries a non-empty action; a null intent counts as having no
        // action.
        boolean deviceReady = intent != null &&
                intent.getAction() != null &&
                !intent.getAction().isEmpty();

        if(!deviceReady) {
            // A broadcast without an action only starts the screen service.
            screenServiceLauncher.startScreenService(context,null);
            return;
        }

        if (!keyguardHelper.isInCall() &&
            Settings.Secure.getInt(keyguardHelper.context.getContentResolver(), "user_setup_complete", 0) != 0 &&
            sdkChecker.hasConfig()
        ) {
            String action = intent.getAction();
            // The action is non-null here, as checked above, so switching on the string cannot
            // throw.
            switch (action) {
                case "android.intent.action.SCREEN_OFF": {
                    String TAG = LockscreenStartReceiver.class.getSimpleName();
                    AppLogger.logDebugWithTag(TAG, "Running onScreenOFF");
                    launchLockscreen(context, true);
                    break;
                }
                case "android.intent.action.SCREEN_ON": {
                    String TAG = LockscreenStartReceiver.class.getSimpleName();
                    AppLogger.logDebugWithTag(TAG, "Running onScreenON");
                    launchLockscreen(context, false);
                    break;
                }
                default: {
                    // Other broadcasts are ignored.
                    break;
                }
            }
        }
    }
}
