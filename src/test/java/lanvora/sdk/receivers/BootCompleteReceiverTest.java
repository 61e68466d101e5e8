/*
 * Sends ACTION_BOOT_COMPLETED to the running application, idles the main looper so the receiver
 * runs, then requires the FirebaseAnalytics instance to have recorded a boot_complete event.
 */
package lanvora.sdk.receivers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The boot broadcast is logged as boot_complete.
 */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {


    @Test
    public void bootIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("boot_complete"));
    }
}
