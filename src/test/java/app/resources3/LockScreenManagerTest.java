/*
 * Checks how the lockscreen service is armed and disarmed, using a fresh LockscreenHarness per
 * test that has already run LockScreenManager.init against a backend and signed the user in. The
 * first test follows the ScreenService that init starts into the foreground, checks that a
 * screen-off receiver is registered, and then turns the lockscreen off. The second test sends boot
 * and package-replaced broadcasts to ScreenServiceStartReceiver with the lockscreen setting on and
 * then off.
 */
package app.resources3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fenrozo.lockscreen.receivers.LockscreenStartReceiver;
import com.fenrozo.lockscreen.receivers.ScreenServiceStartReceiver;
import com.fenrozo.lockscreen.services.ScreenService;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * Arming the lockscreen from the app's start and the settings switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenManagerTest {
    LockscreenHarness harness;

    @Before
    public void setUp() throws Exception {
        // A new harness per test resets the singletons and runs init again, so each test sees its
        // own started service.
        harness = new LockscreenHarness();
    }

    @After
    public void tearDown() {
        // Stops this test's backend so the next harness can start its own.
        harness.stop();
    }

    @Test
    public void initStartsTheForegroundServiceWhichListensForTheScreenAndSetEnabledFalseStopsIt() {
        ShadowApplication app = shadowOf(harness.app);
        // The harness's init call is what started this service.
        Intent started = app.getNextStartedService();
        assertEquals(ScreenService.class.getName(), started.getComponent().getClassName());
        // Running onStartCommand is what puts the service into the foreground with its
        // notification.
        ScreenService service = Robolectric.buildService(ScreenService.class, started).create().startCommand(0, 1).get();
        assertEquals(7654, shadowOf(service).getLastForegroundNotificationId());
        boolean listening = false;
        // Scans every registered receiver for a LockscreenStartReceiver that listens for
        // screen-off.
        for (ShadowApplication.Wrapper wrapper : app.getRegisteredReceivers()) {
            listening |= wrapper.broadcastReceiver instanceof LockscreenStartReceiver
                    && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF);
        }
        assertTrue(listening);

        // the settings switch turns it off: the running service is stopped and the component disabled
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(harness.app, ScreenService.class);
        // The shadow ActivityManager is told the service is running, so setEnabled(false) finds it
        // to stop.
        shadowOf(harness.app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        harness.manager.setEnabled(false);
        Intent stop = app.getNextStoppedService();
        // Either a plain stop is recorded, or the stop is sent as a started intent with the
        // stop_foreground action; both have to target ScreenService.
        if (stop == null) {
            // a battery-restricted device is told through a foreground start
            stop = app.getNextStartedService();
            assertEquals("stop_foreground", stop.getAction());
        }
        assertEquals(ScreenService.class.getName(), stop.getComponent().getClassName());
        // Turning the lockscreen off also disables the service component in the package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, harness.app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(harness.app, ScreenService.class)));
    }

    @Test
    public void bootAndUpdateBroadcastsStartTheServiceOnlyWhileEnabled() {
        ShadowApplication app = shadowOf(harness.app);
        harness.manager.setEnabled(true);
        // Clears the services started so far so that only the receiver's start is checked next.
        app.clearStartedServices();
        new ScreenServiceStartReceiver().onReceive(harness.app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ScreenService.class.getName(), app.getNextStartedService().getComponent().getClassName());

        // The setting is cleared directly and not through setEnabled, so only the receiver's own
        // check can block the start.
        harness.manager.lockScreenSettings.setLockscreenEnabled(false);
        new ScreenServiceStartReceiver().onReceive(harness.app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // With the setting off, the package-replaced broadcast starts nothing.
        assertNull(app.getNextStartedService());
    }
}
