/*
 * Keyguard dismiss callback that starts a stored Intent only after the keyguard has actually been
 * dismissed; a cancel or an error just logs, and the intent is dropped.
 */
package app.lockscreen.ui;

import android.app.KeyguardManager;
import android.content.Intent;

import com.fenrozo.lockscreen.activities.LockscreenActivity;

import app.lifeline.network.AppLogger;

public class IntentDismissCallback extends KeyguardManager.KeyguardDismissCallback {

    public final LockscreenActivity activity;
    public final Intent pendingIntent;

    public IntentDismissCallback(LockscreenActivity activity, Intent intent) {
        this.activity = activity;
        this.pendingIntent = intent;
    }

    @Override
    public void onDismissCancelled() {
        super.onDismissCancelled();
        AppLogger.logDebugForObject(activity.getBaseContext(), "onDismissCancelled");
    }

    @Override
    public void onDismissError() {
        super.onDismissError();
        AppLogger.logDebugForObject(activity.getBaseContext(), "onDismissError");
    }

    @Override
    public void onDismissSucceeded() {
        super.onDismissSucceeded();
        // Launched from the base context, which is not an Activity, so the intent normally needs
        // FLAG_ACTIVITY_NEW_TASK set already.
        activity.getBaseContext().startActivity(pendingIntent);
        AppLogger.logDebugForObject(activity.getBaseContext(), "onDismissSucceeded");
    }
}
