/*
 * Keeps a persisted periodic job that logs a device_active analytics event about every twelve
 * hours. scheduleChurnDataCollection registers the job unless a pending job with the same id
 * already exists. onDestroy calls it again, so the service registers itself anew whenever it is
 * torn down. onCreate injects the analytics tracker that onStartJob reads.
 */
package lanvora.sdk.services;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.res2.SdkCore;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;

public class ChurnDataCollectionService extends JobService
{
    @Inject
    public AnalyticsTracker analytics;

    public static void scheduleChurnDataCollection(Context context)
    {
        JobScheduler mScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName mServiceComponent = new ComponentName(context, ChurnDataCollectionService.class.getName());
        // 43200000 ms is 12 hours, and setPersisted keeps the job across reboots.
        JobInfo job = new JobInfo.Builder(123454, mServiceComponent)
                .setPersisted(true)
                .setPeriodic(43200000L)
                .build();

        List<JobInfo> allPendingJobs = mScheduler.getAllPendingJobs();
        boolean jobIsAlreadyScheduled = false;
        // This scan makes repeated calls a no-op: when id 123454 is already pending, nothing new
        // is scheduled.
        for (JobInfo jobInfo : allPendingJobs)
            if (jobInfo.getId() == 123454)
            {
                jobIsAlreadyScheduled = true;
                AppLogger.logDebugWithTag("ChurnDataService@scheduleChurnDataCollection", "There is already a job scheduled " + jobInfo.getId());
            }
        if (jobIsAlreadyScheduled == false)
        {
            int resultCode = mScheduler.schedule(job);
            if (resultCode == JobScheduler.RESULT_SUCCESS)
            {
                AppLogger.logDebugWithTag("ChurnDataService@scheduleChurnDataCollection", "Job has been Scheduled @ " + new Date(System.currentTimeMillis()));
                AppLogger.logDebugWithTag("ChurnDataService@scheduleChurnDataCollection", "Will run @ " + new Date(System.currentTimeMillis() + 43200000L));
                // Re-reading the pending jobs only confirms, in the debug log, that the new job is
                // registered.
                for (JobInfo pendingJob : mScheduler.getAllPendingJobs())
                    if (pendingJob.getId() == 123454)
                        AppLogger.logDebugWithTag("ChurnDataService@scheduleChurnDataCollection", "Found scheduled Job -> " + pendingJob.getId());
            }
            else if (resultCode == JobScheduler.RESULT_FAILURE)
                AppLogger.logErrorWithTag("ChurnDataService@scheduleChurnDataCollection", "Error Scheduling JobService");
        }
        else
            AppLogger.logDebugWithTag("ChurnDataService@scheduleChurnDataCollection", "No need to schedule a job");
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Injecting here, before any onStartJob call, is what fills the analytics field.
        SdkCore.getInstance().component.inject(this);
    }

    @Override
    public void onDestroy()
    {
        AppLogger.logDebugWithTag("ChurnDataService@onDestroy", "Job has been Destroyed");
        // Rescheduling on destroy relies on the pending-job check in scheduleChurnDataCollection
        // to avoid registering a duplicate.
        scheduleChurnDataCollection(this);
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        AppLogger.logDebugWithTag("ChurnDataService@onStartJob", "Job has Started " + new Date(System.currentTimeMillis()));
        analytics.firebaseAnalytics.logEvent("device_active", (Bundle) null);
        // The work is synchronous. jobFinished with false asks for no retry, and returning false
        // also tells the scheduler that the job is already done.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        AppLogger.logDebugWithTag("ChurnDataService@onStopJob", "Job has Stopped");
        // Returning true asks the JobScheduler to reschedule the job when it is stopped before
        // finishing.
        return true;
    }
}
