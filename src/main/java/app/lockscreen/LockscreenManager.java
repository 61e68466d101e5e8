/*
 * Decides whether the lockscreen should run and starts or stops ScreenService to match.
 * startScreenService first checks, through BrowserNavigator, whether a companion app is installed
 * or the lockscreen service is not owned by this app. Either case persistently turns off the
 * enabled flag in LockscreenPrefs and can log an analytics event. The service is then started only
 * while that flag is on. stopScreenService acts only when it finds ScreenService running. Both
 * methods choose between the foreground and plain service paths based on DeviceState battery
 * restriction.
 */
package app.lockscreen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrozo.lockscreen.services.ScreenService;

import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.DeviceState;

public class LockscreenManager {

    public DeviceState deviceInfo;
    public BrowserNavigator appChecker;
    public LockscreenPrefs lockscreenPrefs;

    public LockscreenManager(DeviceState deviceInfo, BrowserNavigator appChecker, LockscreenPrefs lockscreenPrefs) {
        this.deviceInfo = deviceInfo;
        this.appChecker = appChecker;
        this.lockscreenPrefs = lockscreenPrefs;
    }

    public void startScreenService( Context context, LockscreenAnalytics analytics) {

        // Either condition is enough. For example, companion installed = true, or owned = false,
        // each gives true.
        boolean disableService = appChecker.isCompanionAppInstalled() || !appChecker.isLockScreenServiceOwnedByApp();

        if (disableService) {
            String message = "Disabling lockscreen because we found a legacy app: " + appChecker.isCompanionAppInstalled() + "or is not Highest Priority Lockscreen Application() " + !appChecker.isLockScreenServiceOwnedByApp();
            AppLogger.logInfoWithTag(LockscreenManager.class.getSimpleName(),message);
            if (analytics != null) {
                Bundle content = new Bundle();
                content.putString("legacy_app_installed", String.valueOf(appChecker.isCompanionAppInstalled()));
                content.putString("highest_priority_lockscreen", String.valueOf(appChecker.isLockScreenServiceOwnedByApp()));
                // This is read before the flag is cleared below, so it records the value from
                // before this call. previous_state_changed is always sent as "false".
                content.putString("previous_state", String.valueOf(lockscreenPrefs.isLockscreenEnabled()));
                content.putString("previous_state_changed", String.valueOf(false));
                analytics.analytics.firebaseAnalytics.logEvent("service_helper_info", content);
            }
            // The value is written to preferences, so it lasts across calls. Nothing in this class
            // sets it back to true.
            lockscreenPrefs.setLockscreenEnabled(false);
        }

        // This also returns when the checks above passed but the flag was already off.
        if (!lockscreenPrefs.isLockscreenEnabled()) {
            return;
        }

        AppLogger.logDebugWithTag(LockscreenManager.class.getSimpleName(), "start command");

        try {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "starting normal service");
            // On a battery-restricted device, the intent goes through startForegroundService with
            // the "start_foreground" action. Otherwise a plain startService is used.
            if ( deviceInfo.isBatteryRestricted() ) {
                context.startForegroundService(new Intent(context, ScreenService.class).setAction("start_foreground"));
                AppLogger.logDebugWithTag(this.getClass().getSimpleName(),"startForegroundService service");
            } else {
                context.startService(new Intent(context, ScreenService.class));
                AppLogger.logDebugWithTag(this.getClass().getSimpleName(),"startService service");
            }

        } catch (IllegalStateException ex) {
            AppLogger.logErrorWithCause(this, "Caught exception trying to start the service", ex);
        }
    }

    public void stopScreenService(Context context) {

        boolean screenServiceRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches on the fully qualified class name across every entry returned. If no match is
        // found, the method returns without sending any intent.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ScreenService.class.getName().equals(service.service.getClassName())) {
                screenServiceRunning = true;
                break;
            }
        }

        if (!screenServiceRunning) {
            return;
        }

        AppLogger.logDebugWithTag(LockscreenManager.class.getSimpleName(),"stopScreenService command");

        try {
            // Stopping mirrors starting. In restricted mode, a "stop_foreground" action is sent
            // through startForegroundService instead of calling stopService.
            if ( deviceInfo.isBatteryRestricted() ) {
                context.startForegroundService(new Intent(context, ScreenService.class).setAction("stop_foreground"));
            } else {
                context.stopService(new Intent(context, ScreenService.class));
            }
        } catch (IllegalStateException ex) {
            AppLogger.logErrorWithCause(this, "Caught exception trying to stopScreenService service", null);
        }
    }

}
