/*
 * Loads the device's advertising ID through Google Play services and stores it in Prefs, together
 * with the limit-ad-tracking flag. The lookup is a cold RxJava Single that does nothing until it
 * is subscribed. Once subscribed, it runs on the io scheduler and delivers on the main thread. On
 * each failure it clears the stored ID, logs the error and tries again after a 20-second pause.
 */
package lanvora.sdk.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import app.lifeline.network.AppLogger;

import lanvora.sdk.utils.Prefs;

public class AdsIDService extends IntentService
{
    public AdsIDService()
    {
        super(AdsIDService.class.getSimpleName());
    }

    /**
     * Nothing here calls getAdvertisingIdInfo directly; it runs only inside the lambda passed to
     * fromCallable, and delayRetrieval is handed on as retryHandler.
     */
    public static Single<AdvertisingIdClient.Info> getAdvertisingId(Context context)
    {
        // getAdvertisingIdInfo blocks, so subscribeOn moves it to an io thread, and the success
        // callback then writes Prefs on the main thread.
        Single<AdvertisingIdClient.Info> adsInfo = Single
                .fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(info ->
                {
                    Prefs.getInstance().setAdsID(info.getId());
                    Prefs.getInstance().setLimitedTrackingEnabled(info.isLimitAdTrackingEnabled());
                });

        Consumer<Throwable> onError = error ->
        {
            // A failure resets the stored ID to null, so anything reading Prefs sees no ID rather
            // than an earlier one while a retry is pending.
            Prefs.getInstance().setAdsID(null);
            AppLogger.logErrorWithCause("AdsIdService@getAdvertisingId", "Exception", error);
        };
        ObjectHelper.requireNonNull(onError, "onError is null");
        Single<AdvertisingIdClient.Info> withErrorHandler = adsInfo.doOnError(onError);

        Function<Flowable<Throwable>, Publisher<?>> retryHandler = AdsIDService::delayRetrieval;
        Flowable<AdvertisingIdClient.Info> adsInfoFlowable = withErrorHandler.toFlowable();
        ObjectHelper.requireNonNull(retryHandler, "handler is null");
        // retryWhen feeds each error into the handler, and every item the handler emits
        // resubscribes to the whole chain. So each failure leads to a new lookup 20 seconds later,
        // and the retries keep going as long as lookups keep failing.
        Flowable<AdvertisingIdClient.Info> retried = adsInfoFlowable.retryWhen(retryHandler);

        // This converts back to a Single, which succeeds with the first Info that is retrieved.
        return retried.singleOrError();
    }

    // delays the handler's signals by 20 seconds
    public static Publisher<?> delayRetrieval(Flowable<Throwable> adsInfoFlowable)
            throws Exception
    {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Math.max(0, 20) is simply 20, and with delayError false an error on the error stream is
        // passed on without waiting out the delay.
        return adsInfoFlowable.delay(Math.max(0L, 20L), unit, scheduler, false);
    }

    @Override
    public void onHandleIntent(Intent intent) { }
}
