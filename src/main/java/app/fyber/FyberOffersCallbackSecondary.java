/*
 * Forwards the result of an offers request to the screen given at construction. Status 200 passes
 * the body to onOffersReceived. Other codes log the code and message before calling
 * onOffersFailed, and a thrown failure prints its stack trace and also calls onOffersFailed.
 */
package app.fyber;

import app.lifeline.network.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.base.activities.FyberOffersActivity;
import com.lanvora.rewards.network.fyber.dto.FyberResponse;

public class FyberOffersCallbackSecondary implements Callback<FyberResponse> {

    /**
     * Each callback casts this to FyberOffersActivity, so any other OffersView would fail at run
     * time.
     */
    public final OffersView activity;

    public FyberOffersCallbackSecondary(OffersView activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FyberResponse> call, Response<FyberResponse> response) {
        if (response.code() == 200) {
            ((FyberOffersActivity) activity).onOffersReceived(response.body());
        } else {
            AppLogger.logDebugWithTag(FyberOffersCallbackSecondary.class.getSimpleName(), "result not OK " + response.code());
            AppLogger.logDebugWithTag(FyberOffersCallbackSecondary.class.getSimpleName(), "error message " + response.message());
            ((FyberOffersActivity) activity).onOffersFailed();
        }
    }

    @Override
    public void onFailure(Call<FyberResponse> call, Throwable t) {
        t.printStackTrace();
        ((FyberOffersActivity) activity).onOffersFailed();
    }
}
