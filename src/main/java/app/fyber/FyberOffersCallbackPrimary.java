/*
 * Retrofit callback that passes the outcome of an offers request to the screen it was built with.
 * An HTTP 200 sends the parsed body to onOffersReceived. Any other code is logged with its status
 * message and reported through onOffersFailed, as is a network or conversion failure.
 */
package app.fyber;

import app.lifeline.network.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.base.activities.FyberOffersActivity;
import com.lanvora.rewards.network.fyber.dto.FyberResponse;

public class FyberOffersCallbackPrimary implements Callback<FyberResponse> {

    /**
     * This must be a FyberOffersActivity at run time, because each callback method casts it to
     * that type.
     */
    public final OffersView activity;

    public FyberOffersCallbackPrimary(OffersView activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FyberResponse> call, Response<FyberResponse> response) {
        if (response.code() == 200) {
            ((FyberOffersActivity) activity).onOffersReceived(response.body());
        } else {
            AppLogger.logDebugWithTag(FyberOffersCallbackPrimary.class.getSimpleName(), "result not OK " + response.code());
            AppLogger.logDebugWithTag(FyberOffersCallbackPrimary.class.getSimpleName(), "error message " + response.message());
            ((FyberOffersActivity) activity).onOffersFailed();
        }
    }

    @Override
    public void onFailure(Call<FyberResponse> call, Throwable t) {
        t.printStackTrace();
        ((FyberOffersActivity) activity).onOffersFailed();
    }
}
