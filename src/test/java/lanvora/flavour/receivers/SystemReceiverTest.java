/*
 * Sends the install-referrer broadcast to the running application and passes only if a WARN entry
 * reading "broadcast received" was logged under the tag "CoreContext INSTALLED"; idling the main
 * looper delivers the broadcast before the log is read.
 */
package lanvora.flavour.receivers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The install-referrer broadcast reaches SystemReceiver, which logs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemReceiverTest {

    @Test
    public void theInstallReferrerBroadcastIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        shadowOf(Looper.getMainLooper()).idle();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CoreContext INSTALLED")) {
            // ORs over every entry under the tag, so other lines logged there don't fail the test;
            // type and message must match within a single entry.
            logged |= item.type == Log.WARN && item.msg.equals("broadcast received");
        }
        assertTrue(logged);
    }
}
