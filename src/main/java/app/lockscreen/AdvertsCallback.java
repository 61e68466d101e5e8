/*
 * Intercepts a Retrofit content response before passing it to an optional delegate callback. When
 * the body is present, it copies two wifi display flags from the response options into the shared
 * Prefs singleton and then forwards the response. A missing body becomes a failure with an "empty
 * body" Throwable. A network failure is logged and forwarded.
 */
package app.lockscreen;

import app.lifeline.network.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.sdk.utils.Prefs;

public class AdvertsCallback implements Callback<lanvora.sdk.protobuf.Contents> {

    /**
     * This is a raw Callback and may be null. Every forward checks it, so with no delegate only
     * the logging and Prefs side effects happen.
     */
    public final Callback delegate;

    public AdvertsCallback(AdsClient adsClient, Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<lanvora.sdk.protobuf.Contents> call, Throwable t) {
        AppLogger.logErrorWithCause(this, "get adverts failed", null);

        if (this.delegate != null) {
            this.delegate.onFailure(call, t);
        }
    }

    @Override
    public void onResponse(Call<lanvora.sdk.protobuf.Contents> call, Response<lanvora.sdk.protobuf.Contents> response) {
        if (response.body() != null) {
            lanvora.sdk.protobuf.Contents contents = response.body();
            // The flags are touched only when options exist. An unset flag inside the options is
            // reset to false, not kept. With no options at all, both stored flags keep their
            // earlier values.
            if (contents.hasOptions()) {
                lanvora.sdk.protobuf.ContentOptions options = contents.getOptions();
                if (options.hasShowGoogleMPUInsteadOfMobitechOnWifi()) {
                    Prefs.getInstance().setContentShowGoogleMPUInsteadOfMobitechOnWifi(options.getShowGoogleMPUInsteadOfMobitechOnWifi());
                } else {
                    Prefs.getInstance().setContentShowGoogleMPUInsteadOfMobitechOnWifi(false);
                }

                if (options.hasShowGoogleBANNERInsteadOfMobitechOnWifi()) {
                    Prefs.getInstance().setContentShowGoogleBANNERInsteadOfMobitechOnWifi(options.getShowGoogleBANNERInsteadOfMobitechOnWifi());
                } else {
                    Prefs.getInstance().setContentShowGoogleBANNERInsteadOfMobitechOnWifi(false);
                }
            }
            if (this.delegate != null) {
                this.delegate.onResponse(call,response);
            }
            return;
        }

        // Retrofit leaves the body null on a non-2xx status, so that case ends here as a failure.
        // When there is no delegate, nothing is logged or reported.
        if (this.delegate != null) {
            AppLogger.logErrorWithCause(this," ngClient.getAdvertsV2(contentRequest) empty body",null);
            this.delegate.onFailure(call,new Throwable("empty body"));
        }
    }

}
