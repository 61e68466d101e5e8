/*
 * Starts the screen service for any broadcast with a non-empty action, provided the lockscreen is
 * enabled; a null intent or empty action does nothing, the reverse of LockscreenStartReceiver,
 * where only actionless broadcasts start the service.
 */
package com.fenrozo.lockscreen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.resources3.LockScreenManager;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;

import javax.inject.Inject;

public class ScreenServiceStartReceiver extends BroadcastReceiver {
    @Inject
    public LockscreenPrefs enabledChecker;
    @Inject
    public LockscreenManager serviceLauncher;

    @Override
    public void onReceive(Context context, Intent intent) {
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        if(!enabledChecker.isLockscreenEnabled()) {
            return;
        }

        boolean deviceReady = intent != null &&
                intent.getAction() != null &&
                !intent.getAction().isEmpty();
        if (deviceReady) {
            serviceLauncher.startScreenService(context, null);
        }
    }
}
