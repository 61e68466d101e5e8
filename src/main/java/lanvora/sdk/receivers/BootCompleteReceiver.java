/*
 * Records a boot_complete analytics event and writes a log line each time the broadcast is
 * received.
 */
package lanvora.sdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import app.res2.SdkCore;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;

public class BootCompleteReceiver extends BroadcastReceiver
{
    @Inject
    public AnalyticsTracker analytics;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // This fills the analytics field from the SDK component, and it must run first because the
        // next call dereferences that field.
        SdkCore.getInstance().component.inject(this);
        analytics.firebaseAnalytics.logEvent("boot_complete", (Bundle) null);
        AppLogger.logInfoWithTag(BootCompleteReceiver.class.getSimpleName(),
                "ChurnDataService started schedule after -> Boot Completed");
    }
}
