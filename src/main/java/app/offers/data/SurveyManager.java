/*
 * Uses the TapResearch SDK to check whether the configured survey placement is available. Each
 * method first sets the Prefs user id as TapResearch's unique user identifier. It then initialises
 * the placement named by SurveyConfig and acts in the asynchronous callback. observePlacement
 * passes the placement or an error to an Rx emitter, while showSurveyWall opens the wall or shows
 * a toast and then signals completion.
 */
package app.offers.data;

import android.app.Activity;
import android.widget.Toast;

import com.fenlania.sdk.TRPlacement;
import com.fenlania.sdk.TapResearch;

import app.resources2.SurveyConfig;

import io.reactivex.ObservableEmitter;

import lanvora.sdk.utils.Prefs;

public class SurveyManager {

    public final SurveyConfig placementProvider;
    public Prefs prefs;

    public SurveyManager(SurveyConfig placementProvider, Prefs prefs) {
        this.placementProvider = placementProvider;
        this.prefs = prefs;
    }

    public void observePlacement(ObservableEmitter<TRPlacement> emitter) throws Exception {
        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(prefs.getID()));
        TapResearch.getInstance().initPlacement(
                placementProvider.getTapResearchPlacement(),
                trPlacement -> {
                    // A placement counts as usable only when its code is not -1 and its survey
                    // wall is available; otherwise the emitter gets an error, which ends the
                    // stream.
                    if (trPlacement.getPlacementCode() != -1 && trPlacement.isSurveyWallAvailable()) {
                        // Emits without onComplete, so the stream stays open after the placement
                        // arrives.
                        emitter.onNext(trPlacement);
                    } else {
                        Throwable throwable = new Throwable("Tapresearch survey not available");
                        emitter.onError(throwable);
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

                    // Runs in both branches right after showSurveyWall returns, not when the wall
                    // is closed.
                    callback.onComplete();
                });
    }

    /**
     * Lets callers learn that the availability check has finished and the wall was opened or the
     * toast shown.
     */
    public interface SurveyCompletionCallback {
        void onComplete();
    }

}
