/*
 * Logs a tutorial arrow-click event whose bundle holds the arrow direction and the current page.
 */
package app.tutorial.analytics;

import android.os.Bundle;

import app.settings.binding.TrackerHolder;

public class TutorialAnalytics {

    public TrackerHolder analytics;

    public TutorialAnalytics(TrackerHolder analytics) {
        this.analytics = analytics;
    }

    public void trackArrowClick(String direction, String step) {
        Bundle bundle = new Bundle();
        bundle.putString("arrow_click_direction", direction);
        bundle.putString("current_page", step);
        // The call reaches through the holder's tracker, so none of analytics, tracker or
        // firebaseAnalytics may be null.
        this.analytics.tracker.firebaseAnalytics.logEvent("sign_up_tutorial_arrows_clicked", bundle);
    }

}
