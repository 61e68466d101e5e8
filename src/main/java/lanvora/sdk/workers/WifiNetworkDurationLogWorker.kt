/*
 * WorkManager task that, when the device has a connection, writes a measured connection duration
 * to a Firebase Analytics user property. Its dependencies come from the SDK injection component at
 * construction, and the measuring is delegated to NetworkStateLoggerUseCase with the current
 * network type.
 */
package lanvora.sdk.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.res2.SdkCore
import app.device.NetworkUtils
import app.lifeline.network.AnalyticsTracker
import app.lifeline.network.AppLogger
import app.lifeline.network.NetworkStateLoggerUseCase
import javax.inject.Inject

class WifiNetworkDurationLogWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    private val appContext: Context;

    @Inject
    lateinit var networkStateLoggerUseCase: NetworkStateLoggerUseCase;

    @Inject
    lateinit var analytics: AnalyticsTracker;

    init {
        this.appContext = appContext;

        // Injection must happen here, before doWork runs, because doWork reads both lateinit
        // fields and they would throw if unset.
        SdkCore.getInstance().component.inject(this);
    }

    override fun doWork(): Result {

        AppLogger.logInfoWithTag(
            WifiNetworkDurationLogWorker::class.java.simpleName,
            "Logging Network in Wifi Duration via Worker Thread"
        );

        //we need to evaluate our internet connection
        val networkType: String = NetworkUtils.getNetworkType(this.appContext);

        // With no connection, no property is written. Either way the worker returns success, so
        // WorkManager does not retry it.
        if (networkType != "none") {
            //send it to the analytics
            analytics.firebaseAnalytics.setUserProperty(
                "network_in_wifi",
                networkStateLoggerUseCase.measureConnectionDuration(networkType).toString()
            );
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

}
