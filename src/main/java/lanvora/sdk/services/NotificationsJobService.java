/*
 * Fetches notifications through the injected ApiRepository whenever the job is started.
 */
package lanvora.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import javax.inject.Inject;

import app.res2.SdkCore;
import api.ApiRepository;

public class NotificationsJobService extends JobService
{
    @Inject
    public ApiRepository notifier;

    @Override
    public void onCreate()
    {
        super.onCreate();
        SdkCore.getInstance().component.inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        // Returning false reports the job as finished as soon as fetchNotifications returns,
        // without waiting for any later result.
        notifier.fetchNotifications();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        return false;
    }
}
