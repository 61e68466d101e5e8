/* Stand-in for TapResearch's SurveyListener (see TapResearch). */
package com.fenlania.sdk;

public interface SurveyListener {
    void onSurveyWallOpened();

    void onSurveyWallDismissed();
}
