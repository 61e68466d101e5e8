/*
 * Handles the server reply to an interests update made from UpdateInterestsActivity. Both outcomes
 * close the "update_interests" request on the activity's settings object and log an analytics
 * event. A response also shows the server's title and description in a dialog and stores the
 * interests; a failure shows a toast instead.
 */
package app.lockscreen.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;

import app.resources3.ResourceIds2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import lanvora.sdk.protobuf.Response;
import lanvora.sdk.utils.Prefs;

public class InterestsUpdateCallback implements Callback<Response> {

    public final UpdateInterestsActivity activity;
    public final List interests;

    public InterestsUpdateCallback(UpdateInterestsActivity activity, List interests) {
        this.activity = activity;
        this.interests = interests;
    }

    @Override
    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
        UpdateInterestsActivity.showMessageDialog(activity, response.body().getTitle(), response.body().getDescription());
        activity.lockscreenSettings.finishRequest("update_interests");
        // The interests are saved locally only after a response, so a failed request leaves the
        // stored list unchanged.
        Prefs.getInstance().setInterests(interests);
        activity.lockscreenAnalytics.analytics.firebaseAnalytics.logEvent("settings_interests_confirmed", (Bundle) null);
    }

    @Override
    public void onFailure(Call<Response> call, Throwable t) {
        activity.lockscreenSettings.finishRequest("update_interests");
        Toast.makeText(activity, activity.getString(ResourceIds2.message_update_interest_failed), Toast.LENGTH_LONG).show();
        activity.lockscreenAnalytics.analytics.firebaseAnalytics.logEvent("settings_interests_failed", (Bundle) null);
    }
}
