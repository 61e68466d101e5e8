/* Stand-in for TapResearch's TRReward (see TapResearch). */
package com.fenlania.sdk;

public class TRReward {
    private final int rewardAmount;
    private final String currencyName;
    private final String placementIdentifier;

    public TRReward(int rewardAmount, String currencyName, String placementIdentifier) {
        this.rewardAmount = rewardAmount;
        this.currencyName = currencyName;
        this.placementIdentifier = placementIdentifier;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getPlacementIdentifier() {
        return placementIdentifier;
    }
}
