/*
 * Stand-in for TapResearch's survey SDK (com.tapr.sdk.TapResearch, under com.fenlania.sdk as the app
 * names it): configure with an API key, a user identifier, placements that report through the
 * PlacementListener, and a survey wall that opens its own screen (SurveyWallActivity) and reports
 * to the SurveyListener.
 */
package com.fenlania.sdk;

import android.content.Context;

public class TapResearch {
    private static TapResearch instance;

    Context context;
    String apiKey;
    String userIdentifier;
    RewardListener rewardListener;

    public static void configure(String apiKey, Context context) {
        getInstance().apiKey = apiKey;
        getInstance().context = context.getApplicationContext();
    }

    public static TapResearch getInstance() {
        if (instance == null) {
            instance = new TapResearch();
        }
        return instance;
    }

    public void setUniqueUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setActionBarColor(int color) {
    }

    public void setActionBarTextColor(int color) {
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /** A placement is ready once the SDK is configured and knows its user; otherwise its code is -1. */
    public void initPlacement(String placementIdentifier, PlacementListener listener) {
        boolean ready = apiKey != null && context != null && userIdentifier != null && placementIdentifier != null;
        listener.onPlacementReady(new TRPlacement(this, placementIdentifier, ready ? TRPlacement.PLACEMENT_CODE_READY : TRPlacement.PLACEMENT_CODE_SDK_NOT_READY, ready));
    }
}
