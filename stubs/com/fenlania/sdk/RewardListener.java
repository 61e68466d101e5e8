/* Stand-in for TapResearch's RewardListener (see TapResearch). */
package com.fenlania.sdk;

public interface RewardListener {
    void onDidReceiveReward(TRReward reward);
}
