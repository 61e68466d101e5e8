/*
 * Retrofit callback that passes an ads result to TopAppsActivity. The listener must be a
 * TopAppsActivity, because every path casts it to that type.
 */
package app.network3;

import app.model.AdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.base.activities.TopAppsActivity;

public class TopAppsAdCallback implements Callback<AdResponse> {

    public final TopAppsListener activity;

    public TopAppsAdCallback(TopAppsListener activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
        // Only HTTP 200 with a parsed body counts as success; a 204 or any error code goes to
        // onAdsFailed.
        if (response.code() == 200 && response.body() != null) {
            ((TopAppsActivity) activity).onAdsLoaded(response.body());
            return;
        }
        ((TopAppsActivity) activity).onAdsFailed();
    }

    @Override
    public void onFailure(Call<AdResponse> call, Throwable t) {
        ((TopAppsActivity) activity).onAdsFailed();
    }
}
