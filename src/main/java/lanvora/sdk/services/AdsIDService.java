package lanvora.sdk.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import j.c.c0.a.a;
import j.c.f_2;
import j.c.g0.g_2;
import j.c.h0.b.b;
import j.c.h0.e.b.a0;
import j.c.h0.e.b.d0;
import j.c.h0.e.b.d_2;
import j.c.h0.e.f.c;
import j.c.h0.e.f.n_2;
import j.c.w;
import j.c.x;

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
     * g, and delayRetrieval is handed on as retryHandler.
     */
    public static x<AdvertisingIdClient.Info> getAdvertisingId(Context context)
    {
        // getAdvertisingIdInfo blocks and throws IllegalStateException when called on the main
        // thread, so it is only wrapped in a lambda here.
        x<AdvertisingIdClient.Info> adsInfo = x
                .g(() -> AdvertisingIdClient.getAdvertisingIdInfo(context))
                .n(j.c.l0.a.b_3)
                .i(a.a())
                .f(info ->
                {
                    // The ID and the limit-ad-tracking flag are stored from the same Info, keeping
                    // the two in step.
                    Prefs.getInstance().setAdsID(info.getId());
                    Prefs.getInstance().setLimitedTrackingEnabled(info.isLimitAdTrackingEnabled());
                });

        g_2<Throwable> onError = error ->
        {
            // On any error the stored ads ID becomes null before the error is logged.
            Prefs.getInstance().setAdsID(null);
            AppLogger.logErrorWithCause("AdsIdService@getAdvertisingId", "Exception", error);
        };
        b.b(onError, "onError is null");
        c withErrorHandler = new c<>(adsInfo, onError);

        j.c.g0.o_2<f_2, o.a.a> retryHandler = AdsIDService::delayRetrieval;
        f_2 adsInfoFlowable;
        if ((Object) withErrorHandler instanceof j.c.h0.c.b)
            adsInfoFlowable = ((j.c.h0.c.b) (Object) withErrorHandler).d();
        else
            adsInfoFlowable = new n_2<>(withErrorHandler);
        b.b(retryHandler, "handler is null");
        a0 retried = new a0<>(adsInfoFlowable, retryHandler);

        return new d0<>(retried, null);
    }

    // delays the handler's signals by 20 seconds
    public static o.a.a delayRetrieval(f_2 adsInfoFlowable)
            throws Exception
    {
        TimeUnit unit = TimeUnit.SECONDS;
        w scheduler = j.c.l0.a.a_5;
        b.b(unit, "unit is null");
        b.b(scheduler, "scheduler is null");
        return new d_2<>(adsInfoFlowable, Math.max(0L, 20L), unit, scheduler, false);
    }

    /**
     * Intents sent to this service do nothing; the ID is read only through getAdvertisingId.
     */
    @Override
    public void onHandleIntent(Intent intent) { }
}
