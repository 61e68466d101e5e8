/*
 * Stand-in for TapResearch's TRPlacement (see TapResearch): its code, whether a wall is there, and
 * showSurveyWall, which starts the SDK's wall screen and reports the opening to the listener.
 */
package com.fenlania.sdk;

import android.content.Intent;

public class TRPlacement {
    public static final int PLACEMENT_CODE_SDK_NOT_READY = -1;
    public static final int PLACEMENT_CODE_READY = 0;

    private final TapResearch sdk;
    private final String placementIdentifier;
    private final int placementCode;
    private final boolean surveyWallAvailable;

    TRPlacement(TapResearch sdk, String placementIdentifier, int placementCode, boolean surveyWallAvailable) {
        this.sdk = sdk;
        this.placementIdentifier = placementIdentifier;
        this.placementCode = placementCode;
        this.surveyWallAvailable = surveyWallAvailable;
    }

    public int getPlacementCode() {
        return placementCode;
    }

    public boolean isSurveyWallAvailable() {
        return surveyWallAvailable;
    }

    /** Nothing is known of the payouts before the wall opens. */
    public int getMaxPayoutInCurrency() {
        return 0;
    }

    public void showSurveyWall(SurveyListener listener) {
        Intent wall = new Intent(sdk.context, SurveyWallActivity.class)
                .putExtra("placement_identifier", placementIdentifier)
                .putExtra("user_identifier", sdk.userIdentifier)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sdk.context.startActivity(wall);
        if (listener != null) {
            listener.onSurveyWallOpened();
        }
    }
}
