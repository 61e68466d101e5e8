/*
 * Runs WifiNetworkDurationLogWorker through a real WorkManager under Robolectric, with the active
 * network shadowed as a connected Wi-Fi network. The test polls the work's state until it
 * finishes, then checks that the work succeeded and wrote the network_in_wifi user property on
 * FirebaseAnalytics.
 */
package lanvora.sdk.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;


/**
 * WorkManager runs the worker, which logs the time connected on Wi-Fi as network_in_wifi.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiNetworkDurationLogWorkerTest {


    @Test
    public void theWorkerLogsTheWifiConnectionTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shadowed active network is type Wi-Fi, subtype 0, available, and both detailed and
        // coarse state CONNECTED, so the worker sees a live Wi-Fi connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // WorkManager must be initialized before getInstance is called. Single-thread executors
        // run the work and its internal tasks on background threads.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        // Clearing the property first means the final assertion can only pass on a value written
        // during this run.
        FirebaseAnalytics.getInstance(app).userProperties.remove("network_in_wifi");

        OneTimeWorkRequest request = OneTimeWorkRequest.from(WifiNetworkDurationLogWorker.class);
        WorkManager.getInstance(app).enqueue(request);
        UUID id = request.getId();
        WorkInfo info = null;
        // Polls at most 200 times with a 25 ms sleep each, about 5 seconds plus idling. It stops
        // once the state is finished (succeeded, failed or cancelled). Idling the main looper runs
        // anything the work posted there.
        for (int i = 0; i < 200 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            Thread.sleep(25);
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // The value is compared as the string "0".
        assertEquals("0", FirebaseAnalytics.getInstance(app).userProperties.get("network_in_wifi"));
    }
}
