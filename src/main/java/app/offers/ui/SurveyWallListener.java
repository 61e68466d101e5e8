/*
 * Forwards TapResearch survey wall open and dismiss events to Firebase Analytics through the
 * owning RewardsOffersFragment's tracker, each as an event with no parameters.
 */
package app.offers.ui;

import android.os.Bundle;

import com.fenlania.sdk.SurveyListener;

public class SurveyWallListener implements SurveyListener {
    public final RewardsOffersFragment outer;

    public SurveyWallListener(RewardsOffersFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSurveyWallDismissed() {
        outer.analytics.firebaseAnalytics.logEvent("tapresearch_wall_dismissed", (Bundle) null);
    }

    @Override
    public void onSurveyWallOpened() {
        outer.analytics.firebaseAnalytics.logEvent("tapresearch_wall_opened", (Bundle) null);
    }
}
