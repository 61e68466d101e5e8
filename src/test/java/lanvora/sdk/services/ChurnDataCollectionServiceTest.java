/*
 * Checks the churn job under id 123454, which the app's start has already scheduled: a 12-hour
 * interval and persistence across reboots. It then creates ChurnDataCollectionService and calls
 * onStartJob with null parameters, expecting false and a device_active analytics event. A second
 * test cancels the job, schedules it twice, and expects exactly one pending job that is still the
 * first JobInfo object.
 */
package lanvora.sdk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The app's start schedules the churn job every 12 hours, persisted; a run logs device_active.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurnDataCollectionServiceTest {


    @Test
    public void startSchedulesItEvery12HoursAndARunLogsDeviceActive() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Nothing in this test schedules the job, so it must already be pending from the
        // application's start.
        JobInfo job = scheduler.getPendingJob(123454);
        // 12 * 60 * 60 * 1000 is 43,200,000 ms, which is twelve hours.
        assertEquals(12 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());

        ChurnDataCollectionService service = Robolectric.buildService(ChurnDataCollectionService.class).create().get();
        // For a JobService, returning false from onStartJob reports that no work is still running
        // for the job.
        assertEquals(false, service.onStartJob(null));
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("device_active"));
    }

    @Test
    public void schedulingAgainKeepsThePendingJob() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Cancelled first, so the first schedule call is the one that creates the pending job.
        scheduler.cancel(123454);
        ChurnDataCollectionService.scheduleChurnDataCollection(app);
        JobInfo first = scheduler.getPendingJob(123454);
        ChurnDataCollectionService.scheduleChurnDataCollection(app);

        assertEquals(1, scheduler.getAllPendingJobs().size());
        // Checks reference identity: the second call must leave the existing JobInfo in place
        // rather than swap in an equal copy.
        assertTrue(first == scheduler.getPendingJob(123454));
    }
}
