package app.offers.data;

import android.app.Activity;
import android.widget.Toast;

import com.fenlania.sdk.TapResearch;

import app.resources2.SurveyConfig;

import j.c.h0.e.e.a0;
import j.c.q;

import lanvora.sdk.utils.Prefs;

public class SurveyManager {

    public final SurveyConfig placementProvider;
    public Prefs prefs;

    public SurveyManager(SurveyConfig placementProvider, Prefs prefs) {
        this.placementProvider = placementProvider;
        this.prefs = prefs;
    }

    /**
     * Emits the placement only when its code is not -1 and a survey wall is available; otherwise
     * it signals an error through the emitter.
     */
    public void observePlacement(q emitter) throws Exception {
        // Sets the user identifier before initPlacement on every call.
        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(prefs.getID()));
        TapResearch.getInstance().initPlacement(
                placementProvider.getTapResearchPlacement(),
                trPlacement -> {
                    if (trPlacement.getPlacementCode() != -1 && trPlacement.isSurveyWallAvailable()) {
                        emitter.onNext(trPlacement);
                    } else {
                        Throwable throwable = new Throwable("Tapresearch survey not available");
                        ((a0.a) emitter).a(throwable);
                    }

                });
    }

    public void showSurveyWall(Activity activity, SurveyCompletionCallback callback) {
        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(Prefs.getInstance().getID()));

        TapResearch.getInstance().initPlacement(
                placementProvider.getTapResearchPlacement(),
                trPlacement -> {
                    if (trPlacement.getPlacementCode() != -1 && trPlacement.isSurveyWallAvailable()) {
                        trPlacement.showSurveyWall(null);
                    } else {
                        Toast.makeText(activity, "Survey not available", Toast.LENGTH_SHORT).show();
                    }

                    // Runs in both branches, after the wall is shown or the toast appears.
                    callback.onComplete();
                });
    }

    public interface SurveyCompletionCallback {
        void onComplete();
    }

}
