/*
 * Passes an interests-update response on to an optional delegate. A response with a body is
 * forwarded as is. A null body is reported as an "empty body" failure. A network failure is
 * logged, printed and forwarded.
 */
package app.lockscreen;

import app.lifeline.network.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

import lanvora.sdk.protobuf.Response;

public class InterestsCallback implements Callback<Response> {
    public final Callback delegate;

    public InterestsCallback(AdsClient adsClient, Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<Response> call, Throwable t) {
        AppLogger.logErrorWithCause(this, "update Interests failed", null);

        t.printStackTrace();

        if (this.delegate != null) {
            this.delegate.onFailure(call, t);
        }
    }

    @Override
    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
        // Only a non-null body counts as success. Retrofit gives null for error statuses, so those
        // reach the delegate through onFailure.
        if (response.body() != null) {
            if (this.delegate != null) {
                this.delegate.onResponse(call, response);
            }
            return;
        }

        if (this.delegate != null) {
            this.delegate.onFailure(call, new Throwable("empty body"));
        }
    }
}
